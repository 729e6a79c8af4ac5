/*
 * Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (not served here): own code
 * written from its callers. A plain spinner that layouts can inflate; the search dialog of the
 * original is left out, since the app calls nothing beyond the Spinner API.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
