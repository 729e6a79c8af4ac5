/*
 * Stand-in for the vendor's customer-app web service (not part of the app, not served here): own
 * code written from the app's callers (its presenters, request fields and response models).
 *
 * The app POSTs every call to http://help.vendor.example:86/webservice/customerapp/v1 through an
 * HTTP proxy set to this server (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT); header `svc`
 * names the service, header `token` the session. Replies are {"status":"success"|"error","data":..}
 * with data {"message":..} on error. State lives in memory; reference data (machine types and their
 * problem types, dispatch records, branches, inquiry device types, feedback questions) comes from
 * vendorstub/vendor-data.json on the classpath. Machine photos are served back by GET under
 * /uploads/machines/. A back office call, resolveComplaint (also /backoffice/resolve), stands for the
 * service engineer closing a complaint.
 */
package vendorstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VendorServer {

    static final String SERVICE_PATH = "/webservice/customerapp/v1";
    static final String PHOTO_PATH = "/uploads/machines/";
    /** Where the app believes the vendor lives; photo URLs are built on it (fetched via the proxy). */
    static final String PUBLIC_BASE = "http://help.vendor.example:86";
    static final String PENDING = "Pending";
    static final String RESOLVED = "Resolved";
    static final String NA = "N/A";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("uuuu-M-d").withResolverStyle(ResolverStyle.STRICT);
    private static final List<String> OPEN_SERVICES = Arrays.asList("app-activation/register", "machine/list", "",
            "device-inquiry/master", "feedback/list", "app-activation/login", "app-activation/verification",
            "app-activation/logout");
    private static final List<String> SESSION_SERVICES = Arrays.asList("custom-service/device-list",
            "request-master/save-json", "complaint", "installation", "complaint-history/list",
            "custom-service/feedback-save", "custom-service/user-details");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject ref;
    private final HttpServer server;
    private final ExecutorService pool;

    // ---- state, guarded by this ----
    private final Map<String, Customer> customers = new LinkedHashMap<>();      // by mobile
    private final Map<String, PendingLogin> pendingLogins = new HashMap<>();   // by pending token
    private final Map<String, String> sessions = new HashMap<>();             // session token -> mobile
    private final Map<String, String> lastOtp = new HashMap<>();              // mobile -> last OTP sent
    private final Map<String, Photo> photos = new HashMap<>();                // file name -> photo
    private final List<ComplaintRec> complaints = new ArrayList<>();
    private final List<Map<String, Object>> installationRequests = new ArrayList<>();
    private final List<Map<String, Object>> inquiries = new ArrayList<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private int sequence = 1000;

    static final class Customer {
        String mobile, contactPerson, vlccCode, vlccName, bmcCode, orgMasterCode, deviceId, imeiNo, registeredOn;
        final List<DeviceRec> devices = new ArrayList<>();
    }

    static final class DeviceRec {
        String machineCode, machineName, serialNo, imagePath, installationDate, dispatchDate;
        boolean verified;
    }

    static final class ComplaintRec {
        String id, mobile, problemId, problemName, remarks, createdAt, status, resolvedBy, resolvedAt;
        int physicalDamage;
        boolean feedbackGiven;
        DeviceRec device;
    }

    static final class PendingLogin {
        String mobile, otp;
        int attempts;
    }

    static final class Photo {
        byte[] bytes;
        String contentType;
    }

    /** A refused request: its message goes back as data.message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int httpCode;

        Fail(String message) {
            this(200, message);
        }

        Fail(int httpCode, String message) {
            super(message);
            this.httpCode = httpCode;
        }
    }

    private VendorServer(int port) throws IOException {
        try (InputStream in = VendorServer.class.getResourceAsStream("vendor-data.json")) {
            if (in == null) {
                throw new IllegalStateException("vendorstub/vendor-data.json is not on the classpath");
            }
            ref = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "vendor-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    // ======================= public API =======================

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static VendorServer start(int port) {
        try {
            VendorServer s = new VendorServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the vendor server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The OTP last "sent by SMS" to that mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        return lastOtp.get(mobile == null ? null : mobile.trim());
    }

    /** Back office: a service engineer marks a complaint Resolved. */
    public synchronized void resolveComplaint(String complaintId, String engineerName) {
        ComplaintRec c = findComplaint(complaintId);
        if (c == null) {
            throw new IllegalArgumentException("No complaint " + complaintId);
        }
        if (isBlank(engineerName)) {
            throw new IllegalArgumentException("An engineer name is needed");
        }
        if (RESOLVED.equals(c.status)) {
            throw new IllegalStateException("Complaint " + c.id + " is already resolved");
        }
        c.status = RESOLVED;
        c.resolvedBy = engineerName.trim();
        c.resolvedAt = LocalDateTime.now().format(STAMP);
    }

    public static void main(String[] args) throws InterruptedException {
        VendorServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("Vendor server stand-in listening on 127.0.0.1:" + s.port());
        System.out.println("Point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port());
        System.out.println("Back office: GET http://127.0.0.1:" + s.port() + "/backoffice/complaints, "
                + "POST http://127.0.0.1:" + s.port() + "/backoffice/resolve?complaintId=..&engineer=..");
        Thread.currentThread().join();
    }

    // ======================= HTTP =======================

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (SERVICE_PATH.equals(path) || (SERVICE_PATH + "/").equals(path)) {
                if (!"POST".equals(method)) {
                    sendJson(ex, 405, reply("error", message("Use POST")));
                    return;
                }
                byte[] body = readAll(ex.getRequestBody());
                String svc = ex.getRequestHeaders().getFirst("svc");
                String token = ex.getRequestHeaders().getFirst("token");
                try {
                    Object data = service(svc, token, ex.getRequestHeaders().getFirst("Content-Type"), body);
                    sendJson(ex, 200, reply("success", data));
                } catch (Fail f) {
                    sendJson(ex, f.httpCode, reply("error", message(f.getMessage())));
                }
            } else if (path.startsWith(PHOTO_PATH) && ("GET".equals(method) || "HEAD".equals(method))) {
                Photo p;
                synchronized (this) {
                    p = photos.get(path.substring(PHOTO_PATH.length()));
                }
                if (p == null) {
                    sendJson(ex, 404, reply("error", message("No such photo")));
                } else {
                    ex.getResponseHeaders().set("Content-Type", p.contentType);
                    ex.sendResponseHeaders(200, "HEAD".equals(method) ? -1 : p.bytes.length);
                    if (!"HEAD".equals(method)) {
                        try (OutputStream os = ex.getResponseBody()) {
                            os.write(p.bytes);
                        }
                    }
                }
            } else if ("/backoffice/resolve".equals(path)) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                if ("POST".equals(method)) {
                    q.putAll(query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                }
                try {
                    resolveComplaint(q.get("complaintId"), q.get("engineer"));
                    sendJson(ex, 200, reply("success", complaintRowOf(q.get("complaintId"))));
                } catch (IllegalArgumentException | IllegalStateException e) {
                    sendJson(ex, 400, reply("error", message(e.getMessage())));
                }
            } else if ("/backoffice/complaints".equals(path)) {
                List<Map<String, Object>> rows = new ArrayList<>();
                synchronized (this) {
                    for (ComplaintRec c : complaints) {
                        Map<String, Object> row = complaintRow(c);
                        row.put("mobileNo", c.mobile);
                        rows.add(row);
                    }
                }
                sendJson(ex, 200, reply("success", rows));
            } else {
                sendJson(ex, 404, reply("error", message("Not found: " + path)));
            }
        } catch (RuntimeException e) {
            sendJson(ex, 500, reply("error", message("Server error: " + e)));
        } finally {
            ex.close();
        }
    }

    private synchronized Object service(String svc, String token, String contentType, byte[] body) {
        if (svc == null) {
            throw new Fail(400, "Header svc is missing");
        }
        svc = svc.trim();
        if (!OPEN_SERVICES.contains(svc) && !SESSION_SERVICES.contains(svc)) {
            throw new Fail("Unknown service '" + svc + "'");
        }
        switch (svc) {
            case "app-activation/register":
                return register(contentType, body);
            case "machine/list":
                return machineList();
            case "":
                return ref.getAsJsonArray("branches");
            case "device-inquiry/master":
                String masterType = str(json(body), "masterType");
                if (!"inquiry_type".equals(masterType)) {
                    throw new Fail("Unknown master type '" + masterType + "'");
                }
                return ref.getAsJsonArray("inquiryDeviceTypes");
            case "feedback/list":
                return ref.getAsJsonArray("feedbackQuestions");
            case "app-activation/login":
                return login(json(body));
            case "app-activation/verification":
                return verify(token, json(body));
            case "app-activation/logout":
                // Ending a session that is already gone is still a logout.
                sessions.remove(token);
                return message("Logged out");
            default:
                break;
        }
        String mobile = token == null ? null : sessions.get(token);
        Customer c = mobile == null ? null : customers.get(mobile);
        if (c == null) {
            throw new Fail("Session expired, please log in again");
        }
        JsonObject req = json(body);
        switch (svc) {
            case "custom-service/device-list":
                return deviceList(c);
            case "request-master/save-json":
                return saveJson(c, req);
            case "complaint":
                return complaintList(c);
            case "installation":
                return installationList(c);
            case "complaint-history/list":
                return complaintHistory(c, req);
            case "custom-service/feedback-save":
                return feedbackSave(c, req);
            default: // custom-service/user-details
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("contactPerson", c.contactPerson);
                m.put("projectName", ref.get("projectName").getAsString());
                m.put("vlccCode", c.vlccCode);
                m.put("vlccName", c.vlccName);
                m.put("bmcCode", c.bmcCode);
                m.put("mobileNo", c.mobile);
                return m;
        }
    }

    // ======================= services =======================

    private Object register(String contentType, byte[] body) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data") || !bm.find()) {
            throw new Fail(400, "Registration must be a multipart/form-data request");
        }
        String formData = null;
        List<Part> files = new ArrayList<>();
        for (Part p : parseMultipart(body, bm.group(1))) {
            if ("formData".equals(p.name) && p.fileName == null) {
                formData = new String(p.data, StandardCharsets.UTF_8);
            } else if ("file[]".equals(p.name) && p.fileName != null) {
                files.add(p);
            }
        }
        if (formData == null) {
            throw new Fail(400, "Field formData is missing");
        }
        JsonObject f = json(formData.getBytes(StandardCharsets.UTF_8));
        Customer c = new Customer();
        c.mobile = str(f, "contactPersonNo");
        c.contactPerson = str(f, "contactPerson");
        c.vlccCode = str(f, "vlccCode");
        c.vlccName = str(f, "vlccName");
        c.bmcCode = str(f, "bmcCode");
        c.orgMasterCode = str(f, "orgMasterCode");
        c.deviceId = str(f, "deviceId");
        c.imeiNo = str(f, "imeiNo");
        c.registeredOn = LocalDate.now().toString();
        if (!c.mobile.matches("[0-9]{10}")) {
            throw new Fail("Mobile no is invalid!");
        }
        if (customers.containsKey(c.mobile)) {
            throw new Fail("Mobile no " + c.mobile + " is already registered, please log in");
        }
        if (c.contactPerson.isEmpty() || c.vlccCode.isEmpty() || c.vlccName.isEmpty() || c.orgMasterCode.isEmpty()) {
            throw new Fail("Contact person, VLCC code, VLCC name and company are required");
        }
        JsonArray machines = f.has("machineDetails") && f.get("machineDetails").isJsonArray()
                ? f.getAsJsonArray("machineDetails") : new JsonArray();
        if (machines.size() == 0) {
            throw new Fail("Add machine first!");
        }
        if (files.size() < machines.size()) {
            throw new Fail("Every machine needs its photo (" + machines.size() + " machines, " + files.size() + " photos)");
        }
        List<DeviceRec> devices = new ArrayList<>();
        for (int i = 0; i < machines.size(); i++) {
            JsonObject m = machines.get(i).isJsonObject() ? machines.get(i).getAsJsonObject() : new JsonObject();
            JsonObject type = machineType(str(m, "machineCode"));
            String serial = str(m, "machineSrNo");
            if (type == null) {
                throw new Fail("Unknown machine type '" + str(m, "machineCode") + "'");
            }
            if (serial.isEmpty()) {
                throw new Fail("Serial no of " + type.get("machineName").getAsString() + " is empty");
            }
            DeviceRec d = new DeviceRec();
            d.machineCode = type.get("machineCode").getAsString();
            d.machineName = type.get("machineName").getAsString();
            d.serialNo = serial;
            for (DeviceRec other : devices) {
                if (sameDevice(other, d.machineCode, serial)) {
                    throw new Fail(d.machineName + " " + serial + " is listed twice");
                }
            }
            if (owner(d.machineCode, serial) != null) {
                throw new Fail(d.machineName + " " + serial + " is already registered");
            }
            JsonObject dispatch = dispatchRecord(d.machineCode, serial);
            d.verified = dispatch != null;
            d.dispatchDate = dispatch != null ? str(dispatch, "dispatchDate") : NA;
            d.installationDate = dispatch != null && !str(dispatch, "installationDate").isEmpty()
                    ? str(dispatch, "installationDate") : c.registeredOn;
            Part photo = files.get(i);
            if (photo.data.length == 0) {
                throw new Fail("The photo of " + d.machineName + " " + serial + " is empty");
            }
            d.imagePath = PUBLIC_BASE + PHOTO_PATH + storePhoto(photo);
            devices.add(d);
        }
        c.devices.addAll(devices);
        customers.put(c.mobile, c);
        Map<String, Object> m = message("Registered " + devices.size() + " machine(s)");
        m.put("mobileNo", c.mobile);
        return m;
    }

    private Object machineList() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : ref.getAsJsonArray("machineTypes")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("machineCode", str(e.getAsJsonObject(), "machineCode"));
            row.put("machineName", str(e.getAsJsonObject(), "machineName"));
            rows.add(row);
        }
        return rows;
    }

    private Object login(JsonObject req) {
        String mobile = str(req, "mobileNo");
        if (!customers.containsKey(mobile)) {
            throw new Fail("Mobile no " + mobile + " is not registered, please register first");
        }
        pendingLogins.values().removeIf(p -> p.mobile.equals(mobile));
        PendingLogin p = new PendingLogin();
        p.mobile = mobile;
        int digits = ref.has("otpDigits") ? ref.get("otpDigits").getAsInt() : 4;
        int low = (int) Math.pow(10, digits - 1);
        p.otp = String.valueOf(low + random.nextInt(9 * low));
        String token = newToken();
        pendingLogins.put(token, p);
        lastOtp.put(mobile, p.otp);
        System.out.println("SMS to " + mobile + ": OTP " + p.otp);
        Map<String, Object> m = message("OTP sent to " + mobile);
        m.put("token", token);
        return m;
    }

    private Object verify(String token, JsonObject req) {
        PendingLogin p = token == null ? null : pendingLogins.get(token);
        if (p == null) {
            throw new Fail("Login has expired, please log in again");
        }
        if (!p.otp.equals(str(req, "otpCode"))) {
            if (++p.attempts >= 5) {
                pendingLogins.remove(token);
                throw new Fail("Invalid OTP; too many attempts, please log in again");
            }
            throw new Fail("Invalid OTP");
        }
        pendingLogins.remove(token);
        String session = newToken();
        sessions.put(session, p.mobile);
        Map<String, Object> m = message("OTP verified");
        m.put("token", session);
        return m;
    }

    private Object deviceList(Customer c) {
        int warrantyMonths = ref.get("warrantyMonths").getAsInt();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DeviceRec d : c.devices) {
            List<ComplaintRec> own = complaintsOf(c, d);
            ComplaintRec last = own.isEmpty() ? null : own.get(own.size() - 1);
            int installed = 0;
            for (DeviceRec other : c.devices) {
                installed += other.machineCode.equals(d.machineCode) ? 1 : 0;
            }
            boolean pending = false;
            for (ComplaintRec k : own) {
                pending |= PENDING.equals(k.status);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("productCode", d.machineCode);
            row.put("productName", d.machineName);
            row.put("mobileNo", c.mobile);
            row.put("imagePath", d.imagePath);
            row.put("installedCount", installed);
            row.put("complaintCount", own.size());
            row.put("serialNo", d.serialNo);
            row.put("installationDate", d.installationDate);
            row.put("isAllowComplaint", pending ? 0 : 1);
            row.put("isWarranty", LocalDate.now().isBefore(LocalDate.parse(d.installationDate).plusMonths(warrantyMonths)) ? 1 : 0);
            row.put("complaintDate", last == null ? NA : last.createdAt);
            row.put("complaintResolveBy", last == null || last.resolvedBy == null ? NA : last.resolvedBy);
            row.put("isVerify", d.verified ? "Verify" : "Unverify");
            row.put("compliantSubType", machineType(d.machineCode).getAsJsonArray("problemTypes"));
            rows.add(row);
        }
        Map<String, Object> feedback = null;
        for (ComplaintRec k : complaints) {
            if (k.mobile.equals(c.mobile) && RESOLVED.equals(k.status) && !k.feedbackGiven) {
                feedback = new LinkedHashMap<>();
                feedback.put("complaintId", k.id);
                feedback.put("productName", k.device.machineName);
                feedback.put("complaintResolvedBy", k.resolvedBy);
                feedback.put("moduleName", "complaint");
                break;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("device", rows);
        data.put("feedback", feedback);
        return data;
    }

    private Object saveJson(Customer c, JsonObject req) {
        String table = str(req, "tableName");
        Map<String, Object> saved;
        switch (table) {
            case "tbl_mobile_complaint":
                return saveComplaint(c, req);
            case "tbl_installation_request": {
                String name = str(req, "otherContactPersonName");
                String phone = str(req, "otherContactNo");
                if (name.isEmpty()) {
                    throw new Fail("Contact Person name can not be blank");
                }
                if (!phone.matches("[0-9]{10}")) {
                    throw new Fail("Invalid contact no");
                }
                LocalDate date;
                try {
                    date = LocalDate.parse(str(req, "installationDate"), APP_DATE);
                } catch (DateTimeParseException e) {
                    throw new Fail("Installation date '" + str(req, "installationDate") + "' is not a date (yyyy-MM-dd)");
                }
                saved = record("INS", c);
                saved.put("otherContactPersonName", name);
                saved.put("otherContactNo", phone);
                saved.put("siteReady", "true".equals(str(req, "siteReady")));
                saved.put("deviceReady", "true".equals(str(req, "deviceReady")));
                saved.put("installationDate", date.toString());
                saved.put("remarks", str(req, "remarks"));
                saved.put("status", PENDING);
                installationRequests.add(saved);
                break;
            }
            case "tbl_inquiry": {
                String typeId = intText(str(req, "deviceType"));
                String typeName = null;
                for (JsonElement e : ref.getAsJsonArray("inquiryDeviceTypes")) {
                    if (str(e.getAsJsonObject(), "deviceTypeId").equals(typeId)) {
                        typeName = str(e.getAsJsonObject(), "deviceTypeName");
                    }
                }
                if (typeName == null) {
                    throw new Fail("Unknown device type '" + str(req, "deviceType") + "'");
                }
                String quantity = intText(str(req, "quantity"));
                if (!quantity.matches("[1-9][0-9]{0,5}")) {
                    throw new Fail("Invalid Quantity");
                }
                saved = record("INQ", c);
                saved.put("deviceTypeId", typeId);
                saved.put("deviceTypeName", typeName);
                saved.put("quantity", Integer.parseInt(quantity));
                saved.put("remarks", str(req, "remarks"));
                inquiries.add(saved);
                break;
            }
            default:
                throw new Fail("Unknown tableName '" + table + "'");
        }
        Map<String, Object> m = message("Saved");
        m.put("id", saved.get("id"));
        return m;
    }

    private Object saveComplaint(Customer c, JsonObject req) {
        DeviceRec d = ownDevice(c, str(req, "productCode"), str(req, "serialNo"));
        for (ComplaintRec k : complaintsOf(c, d)) {
            if (PENDING.equals(k.status)) {
                throw new Fail("Complaint " + k.id + " for this machine is still pending");
            }
        }
        ComplaintRec k = new ComplaintRec();
        JsonArray problems = machineType(d.machineCode).getAsJsonArray("problemTypes");
        k.problemId = str(req, "complaintSubType");
        k.problemName = "";
        for (JsonElement e : problems) {
            if (str(e.getAsJsonObject(), "deviceTypeId").equals(k.problemId)) {
                k.problemName = str(e.getAsJsonObject(), "deviceTypeName");
            }
        }
        if (problems.size() > 0 && k.problemName.isEmpty()) {
            throw new Fail("Choose the problem type of the " + d.machineName);
        }
        if (problems.size() == 0 && !k.problemId.isEmpty()) {
            throw new Fail("The " + d.machineName + " has no problem type '" + k.problemId + "'");
        }
        k.id = "CMP" + (++sequence);
        k.mobile = c.mobile;
        k.device = d;
        k.remarks = str(req, "remarks");
        k.physicalDamage = "1".equals(intText(str(req, "physicalDamage"))) ? 1 : 0;
        k.createdAt = LocalDateTime.now().format(STAMP);
        k.status = PENDING;
        complaints.add(k);
        Map<String, Object> m = message("Complaint " + k.id + " registered");
        m.put("id", k.id);
        return m;
    }

    private Object complaintList(Customer c) {
        List<ComplaintRec> own = new ArrayList<>();
        for (ComplaintRec k : complaints) {
            if (k.mobile.equals(c.mobile)) {
                own.add(k);
            }
        }
        Collections.reverse(own); // newest first within a status (the sort below is stable)
        own.sort(Comparator.comparingInt(k -> PENDING.equals(k.status) ? 0 : 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ComplaintRec k : own) {
            rows.add(complaintRow(k));
        }
        return rows;
    }

    private Object installationList(Customer c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DeviceRec d : c.devices) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("productCode", d.machineCode);
            row.put("productName", d.machineName);
            row.put("serialNo", d.serialNo);
            row.put("dispatchDate", d.dispatchDate);
            rows.add(row);
        }
        return rows;
    }

    private Object complaintHistory(Customer c, JsonObject req) {
        DeviceRec d = ownDevice(c, str(req, "machineCode"), str(req, "srNo"));
        List<ComplaintRec> own = complaintsOf(c, d);
        Collections.reverse(own);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ComplaintRec k : own) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("complaintId", k.id);
            row.put("productName", d.machineName);
            row.put("complaint", k.problemName);
            row.put("status", k.status);
            row.put("resolvedBy", k.resolvedBy == null ? "" : k.resolvedBy);
            row.put("resolveDate", k.resolvedAt == null ? "" : k.resolvedAt);
            row.put("assignAt", k.createdAt);
            row.put("remarks", k.remarks);
            rows.add(row);
        }
        return rows;
    }

    private Object feedbackSave(Customer c, JsonObject req) {
        ComplaintRec k = findComplaint(str(req, "moduleCode"));
        if (k == null || !k.mobile.equals(c.mobile)) {
            throw new Fail("No complaint '" + str(req, "moduleCode") + "' of yours");
        }
        if (!RESOLVED.equals(k.status) || k.feedbackGiven) {
            throw new Fail("Complaint " + k.id + " is not waiting for feedback");
        }
        double rating;
        try {
            rating = Double.parseDouble(str(req, "rating"));
        } catch (NumberFormatException e) {
            throw new Fail("Rating '" + str(req, "rating") + "' is not a number");
        }
        if (rating < 0 || rating > 5) {
            throw new Fail("Rating must be between 0 and 5");
        }
        List<Map<String, Object>> answers = new ArrayList<>();
        JsonArray questions = req.has("question") && req.get("question").isJsonArray()
                ? req.getAsJsonArray("question") : new JsonArray();
        for (JsonElement e : questions) {
            JsonObject q = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("questionId", str(q, "questionCode"));
            a.put("question", str(q, "question"));
            a.put("answer", "1".equals(intText(str(q, "answer"))) ? 1 : 0);
            answers.add(a);
        }
        Map<String, Object> saved = record("FDB", c);
        saved.put("complaintId", k.id);
        saved.put("moduleName", str(req, "moduleName"));
        saved.put("rating", rating);
        saved.put("remarks", str(req, "remarks"));
        saved.put("answers", answers);
        feedbacks.add(saved);
        k.feedbackGiven = true;
        Map<String, Object> m = message("Thank you for your feedback");
        m.put("id", saved.get("id"));
        return m;
    }

    // ======================= helpers =======================

    private Map<String, Object> complaintRow(ComplaintRec k) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("complainId", k.id);
        row.put("productCode", k.device.machineCode);
        row.put("productName", k.device.machineName);
        row.put("serialNo", k.device.serialNo);
        row.put("installationDate", k.device.installationDate);
        row.put("complaintDate", k.createdAt);
        row.put("status", k.status);
        row.put("complaint", k.problemName.isEmpty() ? k.remarks : k.problemName);
        row.put("remarks", k.remarks);
        row.put("resolvedBy", k.resolvedBy == null ? "" : k.resolvedBy);
        row.put("resolveDate", k.resolvedAt == null ? "" : k.resolvedAt);
        return row;
    }

    private Map<String, Object> record(String prefix, Customer c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", prefix + (++sequence));
        m.put("mobileNo", c.mobile);
        m.put("createdAt", LocalDateTime.now().format(STAMP));
        return m;
    }

    private List<ComplaintRec> complaintsOf(Customer c, DeviceRec d) {
        List<ComplaintRec> list = new ArrayList<>();
        for (ComplaintRec k : complaints) {
            if (k.mobile.equals(c.mobile) && k.device == d) {
                list.add(k);
            }
        }
        return list;
    }

    private DeviceRec ownDevice(Customer c, String code, String serial) {
        for (DeviceRec d : c.devices) {
            if (sameDevice(d, code, serial)) {
                return d;
            }
        }
        throw new Fail("No machine " + code + " " + serial + " is registered to you");
    }

    private Customer owner(String code, String serial) {
        for (Customer c : customers.values()) {
            for (DeviceRec d : c.devices) {
                if (sameDevice(d, code, serial)) {
                    return c;
                }
            }
        }
        return null;
    }

    private static boolean sameDevice(DeviceRec d, String code, String serial) {
        return d.machineCode.equalsIgnoreCase(code.trim()) && d.serialNo.equalsIgnoreCase(serial.trim());
    }

    private JsonObject machineType(String code) {
        for (JsonElement e : ref.getAsJsonArray("machineTypes")) {
            if (str(e.getAsJsonObject(), "machineCode").equalsIgnoreCase(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject dispatchRecord(String code, String serial) {
        for (JsonElement e : ref.getAsJsonArray("dispatches")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "machineCode").equalsIgnoreCase(code) && str(o, "serialNo").equalsIgnoreCase(serial)) {
                return o;
            }
        }
        return null;
    }

    private ComplaintRec findComplaint(String id) {
        for (ComplaintRec k : complaints) {
            if (k.id.equalsIgnoreCase(id == null ? "" : id.trim())) {
                return k;
            }
        }
        return null;
    }

    private synchronized Map<String, Object> complaintRowOf(String id) {
        return complaintRow(findComplaint(id));
    }

    private String storePhoto(Part part) {
        String lower = part.fileName.toLowerCase();
        String ext = lower.endsWith(".png") ? ".png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? ".jpg" : "";
        Photo p = new Photo();
        p.bytes = part.data;
        p.contentType = ext.equals(".png") ? "image/png" : ext.equals(".jpg") ? "image/jpeg" : "application/octet-stream";
        String name = newToken().substring(0, 16) + ext;
        photos.put(name, p);
        return name;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** The request body as a JSON object (an empty body is an empty object). */
    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // reported below
        }
        throw new Fail(400, "The request body must be a JSON object");
    }

    /** A value as trimmed text: "" when absent or null; numbers and booleans as written. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** "3", "3.0" -> "3"; anything else is left as it is. */
    private static String intText(String s) {
        return s.matches("-?[0-9]+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }

    private static Map<String, Object> reply(String status, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("data", data);
        return m;
    }

    private void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return m;
    }

    // ---- multipart/form-data ----

    static final class Part {
        String name, fileName;
        byte[] data;
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, first, 0);
        if (pos < 0) {
            throw new Fail(400, "Malformed multipart body");
        }
        pos += first.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headStart = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), pos) + 2;
            int headStop = indexOf(body, headEnd, headStart);
            int end = headStop < 0 ? -1 : indexOf(body, next, headStop + 4);
            if (headStart < 2 || headStop < 0 || end < 0) {
                throw new Fail(400, "Malformed multipart body");
            }
            Part p = new Part();
            for (String line : new String(body, headStart, headStop - headStart, StandardCharsets.UTF_8).split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.fileName = param(line, "filename");
                }
            }
            p.data = Arrays.copyOfRange(body, headStop + 4, end);
            parts.add(p);
            pos = end + next.length;
        }
        return parts;
    }

    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?i);\\s*" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
