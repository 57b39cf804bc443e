/*
 * This is the launch screen. On first run it shows the agreement dialog; on later runs it checks
 * storage permissions before moving on. Every path ends in goView, which opens TabUI after 800 ms
 * and finishes this activity. The shared flag "is_show_login_popup" picks the path, and
 * positiveClick is the only shown code that stores it as true. The dialog's agreement links open
 * RichTextUI with a RichTextType.
 */
package com.su.coal.mall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.su.coal.mall.activity.RichTextUI;
import com.su.coal.mall.enums.RichTextType;
import com.su.coal.mall.utils.CommentDialog;
import com.su.coal.mall.utils.DoubleClickDefender;
import com.su.coal.mall.utils.MShareUtils;

public class LauchUI extends AppCompatActivity implements View.OnClickListener {


    @Override
    protected void onResume() {
        super.onResume();
    }

    private static final int REQUEST_WRITE_STORAGE = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_lauch);
        // When the app already has a task and this copy was started again by a launcher MAIN
        // intent, this copy finishes at once instead of starting a second flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        ButterKnife.bind(this);
        prepareData();
    }

    public void prepareData() {
        // When this reads false the prompt dialog is shown; once the user accepts it, later
        // launches take the permission path instead.
        boolean isFirst = MShareUtils.getMUtils().getSharedBool("is_show_login_popup");
        if (!isFirst) {
            // Skips the dialog if the activity is already finishing, so no window is shown on an
            // activity that is going away.
            if (!isFinishing()) {
                showPromptDialog();
            }
        } else {
            // When permission is missing, isPower has already sent a request and returns false, so
            // navigation continues from onRequestPermissionsResult instead.
            if (!isPower()) {
                return;
            }
            goView();
        }

    }

    private void goView() {
        // After 800 ms TabUI is started and this activity finishes, so pressing back in TabUI does
        // not return to the launch screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(LauchUI.this, TabUI.class);
                startActivity(intent);
                finish();
            }
        }, 800L);
    }


    private void initOnClick() {
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickDefender.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void showPromptDialog() {
        final CommentDialog dialog = new CommentDialog(this);
        dialog.setCancelable(false);
        dialog.setOnDialogClickListener(new CommentDialog.OnDialogClickListener() {
            @Override
            public void negativeClick() {
                // Declining dismisses the dialog without storing the flag, so the dialog appears
                // again on the next launch.
                dialog.dismiss();
                goView();
            }

            @Override
            public void positiveClick() {
                // Accepting stores the flag so later launches skip the dialog; the activity
                // finishes through goView after the delay.
                MShareUtils.getMUtils().setSharedBool("is_show_login_popup", true);
                goView();
            }

            @Override
            public void userXyClick() {
                startIntent(RichTextType.USERAGREEMENT);
            }

            @Override
            public void userYsClick() {
                startIntent(RichTextType.PRICACEAGREEMENT);
            }
        });
        dialog.showDialog(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void startIntent(RichTextType richTextType) {
        Intent intent = new Intent(this, RichTextUI.class);
        Bundle bundle = new Bundle();
        // The RichTextType is passed as a Serializable extra under the key "rich_text".
        bundle.putSerializable("rich_text", richTextType);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    //检查存储读写权限，未授予时发起申请
    protected boolean isPower() {
        // Both write and read access must be granted. If either is missing, both are requested
        // together with code 112, which onRequestPermissionsResult matches.
        boolean hasPermission1 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean hasPermission2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (hasPermission1 && hasPermission2) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                // Whether the permission is granted or denied, goView runs, so a denial does not
                // block entry to TabUI. Only request code 112 is handled.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goView();
                } else {
                    goView();
                }
                break;
            default:
                break;
        }
    }


}
