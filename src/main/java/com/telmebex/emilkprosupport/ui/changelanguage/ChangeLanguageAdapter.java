/*
 * Shows each Language in a list as one text row in a RecyclerView and reports a tap on a row's
 * text to a single listener. The fragment passes in the list and registers itself as the listener.
 * Each bind reads the item at its position, writes its name into the holder and attaches a click
 * handler that hands that same item back.
 */
package com.telmebex.emilkprosupport.ui.changelanguage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.data.model.Language;

import java.util.ArrayList;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<ChangeLanguageAdapter.ChangeLanguageViewHolder> {
    /**
     * Held by the reference passed in; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<Language> languageList;
    Context context;
    ChangeLanguageAdapter.OnItemClickListener onItemClickListener;

    ChangeLanguageAdapter(ArrayList<Language> list, Context context) {
        this.languageList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ChangeLanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new ChangeLanguageAdapter.ChangeLanguageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_change_language, parent, false));
    }

    @Override
    public void onBindViewHolder(ChangeLanguageViewHolder holder, int position) {
        Language language = languageList.get(position);
        holder.setLanguage(language.getLanguage());
        // A recycled holder gets a new handler on each bind, which replaces the handler for its
        // previous item.
        holder.tvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that happen before setOnItemClickListener is called are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(language);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public void setOnItemClickListener(ChangeLanguageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ChangeLanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_language)
        TextView tvLanguage;

        public ChangeLanguageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLanguage(String language) {
            tvLanguage.setText(language);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(Language language);
    }
}
