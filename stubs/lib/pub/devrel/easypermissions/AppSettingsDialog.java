/*
 * Stand-in for EasyPermissions' AppSettingsDialog (the served 3.0.0 needs androidx fragments):
 * explains why a permanently denied permission is needed and opens the app's settings screen.
 */
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    private final AlertDialog dialog;

    private AppSettingsDialog(Context context, String title, String rationale) {
        // This stub opens the settings with startActivity, so no result comes back to the caller;
        // the library opens them for a result under its own request code.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(rationale)
                .setPositiveButton("去设置", (d, w) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private String rationale = "";

        public Builder(Fragment fragment) {
            this.context = fragment.getActivity();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(context, title, rationale);
        }
    }
}
