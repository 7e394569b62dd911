/*
 * Lets the user describe a problem, attaches that description to a Report passed in the launching
 * intent, and records the report's exception with Firebase Crashlytics. If the intent carries no
 * report, the screen shows a failure toast and closes right away. The toastNotifier is set by
 * ReportActivityInjector.
 */
package com.talvafen.app.ui.report;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.util.Report;
import com.talvafen.app.widget.MZToolbar;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.descriptionEditText)
    EditText descriptionEditText;
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    ToastNotifier toastNotifier;

    private Report report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.report_issue);
        toolbar.setOnToolbarClickListener(position -> {
            if (position == 1) {
                finish();
            }
        });

        if (getIntent().getSerializableExtra("arg_report_data") != null) {
            report = (Report) getIntent().getSerializableExtra("arg_report_data");
        } else {
            toastNotifier.showFailure(R.string.report_data_not_found);
            finish();
        }
    }

    @OnClick
    void onSendButtonClick(View v) {
        String description;
        // The description must be longer than 14 characters, so 15 characters pass and 14 show the
        // minimum-length toast. Null text also gets that toast.
        if (descriptionEditText.getText() != null
                && (description = descriptionEditText.getText().toString()).length() > 14) {
            // The message is set on the report before its exception is recorded, and then the
            // screen closes.
            report.setMessage(description);
            FirebaseCrashlytics.getInstance().recordException(report.getException());
            FirebaseCrashlytics.getInstance().sendUnsentReports();
            toastNotifier.showFailure(R.string.report_sent);
            finish();
        } else {
            toastNotifier.showFailure(R.string.report_description_min_char);
        }
    }
}
