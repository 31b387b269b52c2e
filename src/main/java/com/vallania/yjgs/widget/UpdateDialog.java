/*
 * Shows a full-screen app-update dialog and, when the user confirms, downloads the new APK with
 * FileDownloader. It installs the APK only if its package name and signatures match the running
 * app. Callers construct it, call builder with the update data and a force flag, and then call
 * show; show does nothing until builder has created the dialog. The force flag hides the cancel
 * controls and keeps the dialog non-cancelable. Download callbacks swap the button row for a
 * progress bar and post percentages through mHandler, and they restore the button row on
 * completion or error.
 */
package com.vallania.yjgs.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.vallania.yjgs.R;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.util.DensityUtils;
import com.vallania.yjgs.util.InstallUtil;
import com.vallania.yjgs.widget.numberprogressbar.NumberProgressBar;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class UpdateDialog {

    private Context mContext;
    private View mRootDialog;
    private Dialog dialog;

    @BindView(R.id.update_desc)
    TextView updateDesc;
    @BindView(R.id.update_cancel)
    View updateCancelBtn;
    @BindView(R.id.update_vertical_line)
    View updateVLine;
    @BindView(R.id.progress_layout)
    View progress_layout;
    @BindView(R.id.bottom_layout)
    View bottom_layout;

    @BindView(R.id.update_progress)
    NumberProgressBar mProgressbar;
    private boolean mForceUpdate;

    private AppConfigInfo.UserUpdateBean mUpdateInfo;
    /**
     * arg1 carries a whole percent from 0 to 100; a Handler made with no arguments belongs to the
     * looper of the thread that creates this dialog, so setProgress runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int progress = msg.arg1;
            mProgressbar.setProgress(progress);
        }
    };

    public UpdateDialog(Context context) {
        mContext = context;
        // FileDownloader needs this setup before doUpdate can create a download task.
        FileDownloader.setup(context);
    }

    public UpdateDialog builder(AppConfigInfo.UserUpdateBean updateInfo, boolean forceUpdate) {
        // Both fields are set before initViews, which reads them to build the description and to
        // decide whether to hide the cancel controls.
        mUpdateInfo = updateInfo;
        mForceUpdate = forceUpdate;
        mRootDialog = LayoutInflater.from(mContext).inflate(R.layout.update_dialog, null);
        initViews();
        bindListeners();
        dialog = new Dialog(mContext, R.style.UpdateDialog) {
            @Override
            public void show() {
                // Window size and full-screen flags are applied after super.show, so they act on
                // the window now displayed; the dialog field is already assigned by the time show
                // can run.
                super.show();
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.width = DensityUtils.SCREEN_WIDTH(mContext);
                layoutParams.height = DensityUtils.SCREEN_HEIGHT(mContext);
                dialog.getWindow().setAttributes(layoutParams);
                dialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        };
        // A forced update can be closed neither by Back nor by a touch outside.
        dialog.setCancelable(!forceUpdate);
        dialog.setCanceledOnTouchOutside(!forceUpdate);
        dialog.setContentView(mRootDialog);
        return this;
    }

    private void initViews() {
        ButterKnife.bind(this, mRootDialog);
        StringBuilder sb = new StringBuilder();
        // Joins the description lines with newlines and puts none before the first, so the lines A
        // and B become A, a newline, then B; an empty list leaves the text empty.
        for (int i = 0; i < mUpdateInfo.getUpdateDesc().size(); i++) {
            if (i == 0) {
                sb.append(mUpdateInfo.getUpdateDesc().get(i));
            } else {
                sb.append("\n" + mUpdateInfo.getUpdateDesc().get(i));
            }
        }
        updateDesc.setText(sb.toString());
        if (mForceUpdate) {
            updateCancelBtn.setVisibility(View.GONE);
            updateVLine.setVisibility(View.GONE);
        }

        mProgressbar.setMax(100);
        mProgressbar.setProgress(0);

    }

    private void bindListeners() {
    }


    @OnClick(R.id.update_cancel)
    public void cancel() {
        dissmiss();
    }

    @OnClick(R.id.update_ok)
    public void doUpdate() {
        // Any file left at the target path, or at the same path with a .temp suffix, is removed,
        // so neither path holds an old file when the new download starts.
        File file = new File(baseFolderSdcard() + "yjwl.apk");
        if (file.exists()) {
            file.delete();
        }
        File tempFile = new File(baseFolderSdcard() + "yjwl.apk.temp");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        // Progress callbacks come at most every 500 ms, and the file is written into the folder
        // chosen by baseFolderSdcard.
        FileDownloader.getImpl().create(mUpdateInfo.getDownloadUrl())
                .setPath(baseFolderSdcard() + "yjwl.apk").setCallbackProgressMinInterval(500)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue,
                            int soFarBytes, int totalBytes) {
                        // Once connected, the buttons give way to the progress bar and the dialog
                        // stops being cancelable, even for an optional update, until completed or
                        // error restores it.
                        bottom_layout.setVisibility(View.GONE);
                        progress_layout.setVisibility(View.VISIBLE);
                        mProgressbar.setProgress(0);
                        dialog.setCancelable(false);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        DecimalFormat df = new DecimalFormat("0.00",
                                DecimalFormatSymbols.getInstance(Locale.US));
                        // The fraction is formatted to two decimals with US symbols, so
                        // parseDouble always reads a dot: 1234 of 5000 bytes gives 0.2468, which
                        // is formatted as 0.25 and becomes 25.
                        String percentText = df.format(((float) soFarBytes) / totalBytes);
                        int progress = (int) Math.round(Double.parseDouble(percentText) * 100);
                        Message msg = new Message();
                        msg.arg1 = progress;
                        mHandler.sendMessage(msg);

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task,
                            final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The APK is installed only when isSignedLikeThisApp accepts it; otherwise
                        // the file is deleted. Either way the button row returns, and
                        // cancelability goes back to what the force flag allows.
                        if (isSignedLikeThisApp(task.getTargetFilePath())) {
                            InstallUtil.install(mContext, task.getTargetFilePath());
                        } else {
                            new File(task.getTargetFilePath()).delete();
                        }
                        bottom_layout.setVisibility(View.VISIBLE);
                        progress_layout.setVisibility(View.GONE);
                        mProgressbar.setProgress(0);
                        dialog.setCancelable(!mForceUpdate);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        bottom_layout.setVisibility(View.VISIBLE);
                        progress_layout.setVisibility(View.GONE);
                        mProgressbar.setProgress(0);
                        dialog.setCancelable(!mForceUpdate);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();

    }

    public void show() {
        // Does nothing before builder has run or while the dialog is already visible.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    public void dissmiss() {
        // Returns early when no dialog exists or it is not showing, so a repeated call has no
        // effect.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }



    /**
     * Returns true only if the archive parses, carries signatures, and names this app's package,
     * and its signature array matches the installed copy element by element. A failed lookup of
     * the installed package yields false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private String baseFolderSdcard() {
        // With external storage mounted, files go in a yjwl folder on it; otherwise they go in the
        // app's internal files folder. Either way the path ends with a separator, so callers
        // append a bare file name.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory().toString() + File.separator
                + "yjwl" + File.separator :
                mContext.getFilesDir().toString() + File.separator;
    }


}
