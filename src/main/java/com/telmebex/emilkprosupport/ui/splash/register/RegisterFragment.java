/*
 * Registers a new user together with the machines they install, from one sign-up screen. On setup
 * it asks the presenter for the machine types and branches, and it starts a last-known-location
 * lookup. Each machine is added through a dialog: a camera capture is compressed, checked by
 * serial pattern and for duplicates, then renamed into the shared output folder and appended to
 * mMachineStoreList. The register button hands the form text, that list and the location to the
 * presenter. A successful result clears the list and its photo files and switches to the login
 * screen.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.data.model.BranchData;
import com.telmebex.emilkprosupport.data.model.MachineData;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.splash.login.LoginFragment;
import com.telmebex.emilkprosupport.utils.CommonUtils;
import com.telmebex.emilkprosupport.utils.FileCompressor;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the RegisterView the presenter calls back. Dialog widgets, photoPath and mPhotoFile
 * are shared between click handlers and onActivityResult, so they hold state for one add-machine
 * dialog at a time.
 */
public class RegisterFragment extends BaseFragment implements RegisterView {
    @BindView(R.id.sign_up_privacy)
    TextView signUpPrivacy;
    @BindView(R.id.rvMachineList)
    RecyclerView rvMachineList;
    /**
     * Set by method injection in onCreateView. It stays null when no activity component is
     * available.
     */
    RegisterPresenter<RegisterView> presenter;
    @BindView(R.id.ed_contact_person)
    EditText edName;
    @BindView(R.id.ed_contact_no)
    EditText edMobileNo;
    @BindView(R.id.ed_installation_date)
    EditText edVLCCode;
    @BindView(R.id.edVLCName)
    EditText edVLCName;
    @BindView(R.id.edBMCCode)
    EditText edBMCCode;
    @BindView(R.id.edCompany)
    EditText edCompany;
    @BindView(R.id.edBranchName)
    SearchableSpinner edBranchName;
    /**
     * Holds the file path of the latest compressed machine photo. It is reset to null each time
     * the add-machine dialog opens, so a photo taken for an earlier machine cannot be reused for
     * the next one.
     */
    private String photoPath;
    /**
     * Machine types from the server. The spinner adapter and the save checks both index this list
     * by the spinner's selected position, so positions must line up with it.
     */
    ArrayList<MachineData> mMachineList = new ArrayList<>();
    /**
     * Branches shown in the searchable branch spinner. It is refilled in place by
     * onBranchListSuccess.
     */
    ArrayList<BranchData> branchDataList = new ArrayList<>();
    /**
     * Machines the user has added so far. Each entry points at its renamed photo file, and the
     * whole list is sent with the registration.
     */
    ArrayList<MachineData> mMachineStoreList = new ArrayList<>();
    /**
     * Points at widgets inside the most recently opened add-machine dialog. They are reassigned
     * each time the dialog opens, so older dialogs lose their references.
     */
    private AppCompatSpinner etMachineName;
    private EditText edSerialNumber;
    private CircleImageView imMachine;
    /**
     * Name prefix of the camera's temporary file, and the folder it is written to; the folder is
     * emptied once the compressed copy exists.
     */
    private String photoFilePrefix = "machine_photo_";
    /**
     * Camera folder under the app cache, created in setUp. The temporary capture files from
     * createImageFile live here.
     */
    private File cameraDir;
    /**
     * Request code for the camera intent. onActivityResult compares against this same field.
     */
    int requestCode = 20;
    /**
     * Raw capture file while the camera runs. After a successful result it holds the compressed
     * file instead.
     */
    private File mPhotoFile;
    FileCompressor mCompressor;
    /**
     * Last known device location, or null if none was reported yet. It is passed as is to
     * doRegistration.
     */
    protected Location mLastLocation;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Serial pattern for most machine types: one to ten capital letters, an optional single
     * hyphen, then one to twenty-five digits. For example, "AB-123" and "AB123" match, while
     * "ab123", "123" and "A--1" fail. The outer "?" also lets an empty string match, but the save
     * handler rejects empty serials before this check runs.
     */
    private String commonRegex = "^([A-Z]{1,10}[-]{0,1}[0-9]{1,25})?$";

    /**
     * Serial pattern used for the Milk Analyser type. Its alternatives accept letters then digits
     * with brackets, letters then digits, digits then letters with brackets, digits then letters,
     * or digits alone. For example, "AB(123)", "AB123", "123(AB)", "123AB" and "123" match, while
     * "A1B" does not.
     */
    private String ekoRegex = "^([A-Z]{1,10}['(']{1}[0-9]{1,25}[')']{1}|[A-Z]{1,10}[0-9]{1,25}|[0-9]{1,25}['(']{1}[A-Z]{1,10}[')']{1}|[0-9]{1,25}[A-Z]{1,10}|[0-9]{1,25})?$";
    /**
     * Matches only when no position in the text starts an E or e followed by one or more zeros. So
     * "E0012" and "AB-E05" fail, and "E12" or "AB123" pass. It is applied together with ekoRegex,
     * and both must match.
     */
    private String ekoIgnoreRegex = "^((?![Ee]{1}[0]{1,}).)*$";

    /**
     * Dagger calls this during activityComponent.inject. The implementation is kept behind the
     * RegisterPresenter interface.
     */
    @Inject
    public void setPresenter(RegisterPresenterImpl<RegisterView> presenter) {
        this.presenter = presenter;
    }


    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated without attaching it, and the container only supplies layout
        // params.
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection, view binding and presenter attach all depend on the component. Without it the
        // bound fields stay null and presenter stays null.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            // Attaching gives the presenter this view for its callbacks such as
            // onMachineListSuccess and onRegistrationDone. onDestroyView detaches it again.
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Makes links inside the privacy text tappable.
        signUpPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // The compressor and the camera folder must exist before any photo is taken. cameraIntent
        // and onActivityResult rely on both.
        mCompressor = new FileCompressor(getActivity());
        cameraDir = new File(getActivity().getCacheDir(), "camera");
        // The camera folder is created if missing. An existing folder is kept.
        cameraDir.mkdirs();

        // Runs asynchronously, so mLastLocation may still be null if the user registers quickly.
        getLocation();

        // Both lists are requested using the device id. Results arrive through
        // onMachineListSuccess and onBranchListSuccess.
        presenter.doMachineList(CommonUtils.getDeviceId(getActivity()));
        presenter.getBranchList(CommonUtils.getDeviceId(getActivity()));
    }


    /**
     * Moves the current compressed photo into FileCompressor.destinationDirectoryPath, named from
     * the machine code and serial. For example, code "MA" with serial "AB123" becomes
     * "MA_AB123.jpg". It then records the machine. The caller must have checked that photoPath is
     * set.
     */
    private void addMoreInstallation(String serialNo, String machineName, String machineCode) {
        File source = new File(photoPath);
        File destination = new File(FileCompressor.destinationDirectoryPath, machineCode + "_" + serialNo + ".jpg");
        // A rename moves the file rather than copying it. Once it succeeds, the compressed file at
        // photoPath no longer exists at that path.
        if (source.renameTo(destination)) {
            // The stored path is the destination file. onRegistrationDone later deletes the files
            // in that same folder.
            MachineData data = new MachineData(machineCode, machineName, serialNo, destination.getAbsoluteFile().getAbsolutePath());
            mMachineStoreList.add(data);
            // A new adapter, layout manager and animator are set on every add. The RecyclerView
            // therefore redraws the whole list rather than inserting one row.
            InstallationMachineAdapter mAdapter = new InstallationMachineAdapter(mMachineStoreList, getActivity());
            rvMachineList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvMachineList.setItemAnimator(new DefaultItemAnimator());
            rvMachineList.setAdapter(mAdapter);
        } else {
            // Nothing is added on a failed rename. The caller still closes the dialog after this
            // returns.
            onError(R.string.something_went_wrong);
        }
    }

    /**
     * Receives the camera result. It compresses the capture, shows it in the open dialog's image
     * view and records its path for the save check.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only a successful result for the camera request is handled here. A cancelled capture, any
        // other request code, or a screen recreated since the camera started (its capture file and
        // dialog are gone) shows the "not taken" toast, and photoPath stays as it was.
        if (requestCode == reqCode && resultCode == Activity.RESULT_OK && mPhotoFile != null) {
            try {
                // compressToFile returns a new file, and mPhotoFile is repointed to it. The path
                // shown and later renamed is the compressed copy's.
                mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                photoPath = mPhotoFile.getAbsolutePath();
                // The image is decoded from the compressed file, so the preview reflects what will
                // be stored.
                Bitmap bitmapImage = BitmapFactory.decodeFile(photoPath);
                imMachine.setImageBitmap(bitmapImage);
                // Runs last, after compression has already read the raw capture.
                doRemoveDirectory();
            } catch (IOException e) {
                // When compression fails, photoPath keeps its previous value. For a freshly opened
                // dialog that value is null, so save asks for an image.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), " Picture was not taken ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates a temporary file in the camera folder, shares it with the camera app through the
     * FileProvider authority, and starts the capture for a result.
     */
    private void cameraIntent(int requestcode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            // A failed file creation leaves photoFile null. The camera is then silently not
            // started.
            photoFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photoFile != null) {
            // The camera app cannot write to a raw private path, so it receives a content URI for
            // the file.
            Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.telmebex.emilkprosupport.provider", photoFile);
            // Stored before launch so onActivityResult knows which file the camera wrote to.
            mPhotoFile = photoFile;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, requestcode);
        }
    }

    /**
     * createTempFile adds a unique middle part to the prefix. Repeated captures therefore never
     * overwrite one another.
     */
    private File createImageFile() throws IOException {
        return File.createTempFile(photoFilePrefix, ".jpg", cameraDir);
    }

    /**
     * Deletes every file directly inside the camera folder, including earlier uncompressed
     * captures.
     */
    private void doRemoveDirectory() {
        for (File child : cameraDir.listFiles()) {
            child.delete();
        }
    }


    /**
     * The presenter is detached before the view is torn down, so late callbacks are not delivered
     * to unbound views.
     */
    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Handles three clicks: the add-machine text opens the machine dialog, register submits the
     * form, and the login label switches fragments.
     */
    @OnClick({R.id.btnRegister, R.id.lblLogin, R.id.txtAddMachine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAddMachine:

                try {
                    // Cleared so each dialog needs its own photo.
                    photoPath = null;
                    LinearLayout layout = new LinearLayout(getActivity());
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    // The dialog layout is inflated without a parent, and the Dialog later becomes
                    // its container.
                    View dialogView = inflater.inflate(R.layout.dialog_installation_add_machine, null);
                    TextView tvShowmsg = dialogView.findViewById(R.id.tv_showmsg);
                    ConstraintLayout contraint_hint_show = dialogView.findViewById(R.id.contraint_hint_show);

                    etMachineName = dialogView.findViewById(R.id.edMachineName);
                    edSerialNumber = dialogView.findViewById(R.id.edSerialNo);
                    imMachine = dialogView.findViewById(R.id.machineImage);
                    Button btnSave = dialogView.findViewById(R.id.btnSave);
                    // The adapter wraps mMachineList directly. Spinner positions therefore equal
                    // list indexes, which both listeners below rely on.
                    SpinnerDataAdapter spinnerDataAdapter = new SpinnerDataAdapter(mMachineList, getActivity());
                    if (etMachineName != null)
                        etMachineName.setAdapter(spinnerDataAdapter);
                    // On each selection the hint box shows type-specific serial guidance. For
                    // names not listed, it puts the generic hint on the serial field and hides the
                    // box.
                    etMachineName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                            // Names are compared case-insensitively against fixed strings. A
                            // server name with different spelling falls through to the generic
                            // hint.
                            if (("Milk Analyser").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {

                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_milk_analyser));

                            } else if (("DPU").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_dpu));

                            } else if (("Eko").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_eko));

                            } else if (("Electronic Weighing Scale").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_ews));

                            } else if (("Remote Display").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_remote_display));

                            } else if (("Solar Controller").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_solar_controller));

                            } else if (("Stirrer").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_stirrer));

                            } else if (("Fusion").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_fusion));

                            } else if (("Junction Box").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_junction_box));

                            } else if (("Eko").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_eko));

                            } else if (("Tab Based DPU").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())
                                    || ("Table Top DPU").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                showMsg(contraint_hint_show, tvShowmsg, true, getResources().getString(R.string.hint_tab_base_dpu));

                            } else {
                                // The field hint is only changed here. After this, choosing a
                                // listed type leaves the generic hint in place.
                                edSerialNumber.setHint(R.string.hint_serial_no);
                                showMsg(contraint_hint_show, tvShowmsg, false, getResources().getString(R.string.hint_serial_no));

                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Created before the listeners so both the photo prompt and the save handler
                    // can reference it.
                    Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);

                    // Tapping the image opens a two-step flow. First a non-cancelable warning with
                    // only OK, then a list offering take photo or cancel.
                    imMachine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getContext());
                            // Set the alert dialog title
                            builder.setTitle(R.string.txt_alert);
                            // Display a message on alert dialog
                            builder.setMessage(R.string.txt_photo_warning);
                            builder.setCancelable(false);
                            // Set a positive button and its click listener on alert dialog
                            builder.setPositiveButton(getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The choices are localized strings. The click handler matches
                                    // on their text rather than on their index.
                                    final CharSequence[] items = {getString(R.string.txt_take_photo), getString(R.string.txt_cancel)};
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    builder.setTitle(getString(R.string.txt_add_photo));
                                    builder.setItems(items, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int item) {
                                            if (items[item].equals(getString(R.string.txt_take_photo))) {
                                                // The result returns to onActivityResult with the
                                                // requestCode field.
                                                cameraIntent(requestCode);
                                            } else if (items[item].equals(getString(R.string.txt_cancel))) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                    builder.show();
                                }
                            }).show();
                        }
                    });

                    // Checks run in a fixed order: serial present, a machine with a code chosen, photo
                    // taken, then the pattern for the chosen type, then the duplicate check. Only
                    // the first failure is reported, and the dialog closes only after a successful
                    // add.
                    btnSave.setOnClickListener(v -> {

                        try {


                            // The serial is not trimmed here, so surrounding spaces reach the
                            // patterns and the stored name. Only doCheckMachineAvailable trims.
                            if (TextUtils.isEmpty(edSerialNumber.getText().toString())) {
                                Toast.makeText(getActivity(), getString(R.string.add_serial_no), Toast.LENGTH_SHORT).show();
                            } else if (etMachineName.getSelectedItemPosition() < 0 || TextUtils.isEmpty(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                Toast.makeText(getActivity(), getString(R.string.add_machine), Toast.LENGTH_SHORT).show();
                            } else if (photoPath == null || photoPath.isEmpty()) {
                                Toast.makeText(getActivity(), getString(R.string.please_add_machine_image), Toast.LENGTH_SHORT).show();
                            } else if (("Milk Analyser").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                // Milk Analyser serials must pass both ekoRegex and
                                // ekoIgnoreRegex. For example, "E0012" fits ekoRegex as letters
                                // then digits but fails the ignore pattern, so the E00 message is
                                // shown.
                                if (((!edSerialNumber.getText().toString().matches(ekoRegex)) || (!edSerialNumber.getText().toString().matches(ekoIgnoreRegex)))) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_e00_validation), Toast.LENGTH_SHORT).show();
                                }else {
                                    // The duplicate check runs only after the pattern passes. Its
                                    // key is machine code plus serial.
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Passes the selected type's name and code, and the name
                                        // is stored with the machine.
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else if (("DPU").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                // DPU, weighing scale, remote display, solar controller, stirrer,
                                // fusion, junction box and both tab or table top DPU names share
                                // commonRegex. They differ only in the message shown.
                                if (!edSerialNumber.getText().toString().matches(commonRegex)) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_dpu_regex_validation), Toast.LENGTH_SHORT).show();
                                } else {
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else if (("Electronic Weighing Scale").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())) {
                                if (!edSerialNumber.getText().toString().matches(commonRegex)) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_ews_regex_validation), Toast.LENGTH_SHORT).show();
                                }else {
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else if(("Remote Display").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())){
                                if (!edSerialNumber.getText().toString().matches(commonRegex)) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_remote_regex_validation), Toast.LENGTH_SHORT).show();
                                }else {
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else if(("Solar Controller").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())){
                                if (!edSerialNumber.getText().toString().matches(commonRegex)) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_solar_regex_validation), Toast.LENGTH_SHORT).show();
                                }else {
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else if(("Stirrer").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())){
                                if (!edSerialNumber.getText().toString().matches(commonRegex)) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_stirrer_regex_validation), Toast.LENGTH_SHORT).show();
                                }else {
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else if(("Fusion").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())){
                                if (!edSerialNumber.getText().toString().matches(commonRegex)) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_fusion_regex_validation), Toast.LENGTH_SHORT).show();
                                }else {
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else if(("Junction Box").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())){
                                if (!edSerialNumber.getText().toString().matches(commonRegex)) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_junctionBox_regex_validation), Toast.LENGTH_SHORT).show();
                                }else {
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else if(("Tab Based DPU").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())
                                    || ("Table Top DPU").equalsIgnoreCase(mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName())){
                                if (!edSerialNumber.getText().toString().matches(commonRegex)) {
                                    Toast.makeText(getActivity(), getString(R.string.txt_tab_based_dpu_regex_validation), Toast.LENGTH_SHORT).show();
                                } else {
                                    if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                        Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                    } else {
                                        addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                        dialog.cancel();
                                    }
                                }
                            } else {
                                // Types not named above skip the pattern check entirely and only
                                // need to be unique.
                                if (doCheckMachineAvailable(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode())) {
                                    Toast.makeText(getActivity(), getString(R.string.machine_already_added), Toast.LENGTH_SHORT).show();
                                } else {
                                    addMoreInstallation(edSerialNumber.getText().toString(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineName(), mMachineList.get(etMachineName.getSelectedItemPosition()).getMachineCode());
                                    dialog.cancel();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    // The no-title feature must be requested before setContentView, or the dialog
                    // throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(dialogView);
                    dialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnRegister:
                // The form values are sent as raw text, together with the machine list, location,
                // device id and device IMEI. Validation of these fields is left to the presenter.
                presenter.doRegistration(edMobileNo.getText().toString(), edName.getText().toString(), edVLCCode.getText().toString(), edVLCName.getText().toString(), edBMCCode.getText().toString(), edCompany.getText().toString(), mMachineStoreList, mLastLocation, CommonUtils.getDeviceId(getContext()), CommonUtils.getDeviceIMEI(getContext()));
                break;
            case R.id.lblLogin:
                // replace is committed without a back-stack entry, so back does not return to this
                // screen.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, LoginFragment.newInstance()).commit();
                break;
        }
    }

    /**
     * Reports a duplicate when any stored machine has the same code and serial. Both fields are
     * compared case-insensitively, and both serials are trimmed first. An empty or null store list
     * gives false.
     */
    private boolean doCheckMachineAvailable(String serialNo, String machine_code) {
        // Matching uses equalsIgnoreCase on both code and serial. For example, serial " ab123"
        // with code "ma" matches a stored "AB123" with code "MA".
        if (mMachineStoreList != null) {
            for (int i = 0; i < mMachineStoreList.size(); i++) {
                if (serialNo.trim().equalsIgnoreCase(mMachineStoreList.get(i).getMachineSerialNo().trim()) && machine_code.equalsIgnoreCase(mMachineStoreList.get(i).getMachineCode())) {
                    return true;
                }
            }
        }

        return false;

    }


    /**
     * Asks the fused provider for its cached location. If the task fails or there is no fix,
     * mLastLocation is left unchanged.
     */
    private void getLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        mLastLocation = task.getResult();
                    }
                });
    }

    /**
     * Both branches set the text. The flag only decides whether the hint box is visible or gone.
     */
    private void showMsg(ConstraintLayout contraint_hint_show, TextView msg, boolean show, String str) {

        if (show) {
            msg.setText(str);
            contraint_hint_show.setVisibility(View.VISIBLE);

        } else {
            msg.setText(str);
            contraint_hint_show.setVisibility(View.GONE);
        }
    }


    /**
     * On success, clears the added machines and the stored photos, then opens login with the
     * mobile number prefilled. On failure, shows an error and keeps the form.
     */
    @Override
    public void onRegistrationDone(boolean result) {
        if (result) {
            // Clearing first means that a later register tap sends an empty machine list.
            mMachineStoreList.clear();
            File mFile = new File(FileCompressor.destinationDirectoryPath);
            // Only direct children are deleted. Any subfolders would stay and block the empty
            // check below.
            if (mFile.isDirectory()) {
                for (File child : mFile.listFiles()) {
                    child.delete();
                }
            }
            // Navigation happens only when the folder is confirmed empty. If a delete failed, the
            // user stays here, though the success message still shows.
            if (mFile.isDirectory() && mFile.listFiles().length <= 0){
                LoginFragment fragment = new LoginFragment();
                Bundle bundle = new Bundle();
                // LoginFragment receives the mobile number under the "mobile" key.
                bundle.putString("mobile", edMobileNo.getText().toString());
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            }
            showMessage(R.string.register_success);
        } else {
            onError(R.string.something_went_wrong);
        }

    }

    /**
     * Refills mMachineList in place so adapters built on it see the new items. Null or empty data
     * leaves the list empty, and the save check then reports no machine.
     */
    @Override
    public void onMachineListSuccess(List<MachineData> data) {
        mMachineList.clear();
        if (data != null && data.size() != 0) {
            mMachineList.addAll(data);
        }
    }

    /**
     * The parameter shadows the field, so this. selects the stored list. A new adapter is set on
     * every call.
     */
    @Override
    public void onBranchListSuccess(List<BranchData> branchDataList) {
        this.branchDataList.clear();
        if (branchDataList != null && branchDataList.size() != 0) {
            this.branchDataList.addAll(branchDataList);
        }
        edBranchName.setAdapter(new BranchDataAdapter(this.branchDataList, getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language each time the fragment resumes, so a language changed
        // elsewhere takes effect here.
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
    }
}
