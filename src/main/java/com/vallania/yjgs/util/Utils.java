/*
 * Static helpers for an Android app: they check phone, ID and password formats with regexes, mask
 * phone and ID numbers, turn image URIs into file paths, convert between dp and px, format dates,
 * build a device-based message ID, read version info, open the dialer, adjust windows and the soft
 * keyboard, estimate a freight fee and turn an AMap reverse-geocode result into an Address. Most
 * methods stand alone and keep no state between calls. getUserMsgId, getDeviceId and getUUID form
 * one chain, which falls back to a random UUID persisted through PreferencesService. callToServer
 * and getStrCarType both read the saved app config from PreferencesService. getAddress relies on
 * removeDuplicateWithOrder and isNotEmpty.
 */
package com.vallania.yjgs.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.linchaolong.android.imagepicker.crop.StringUtils;
import com.vallania.yjgs.application.YJApplication;
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.bean.Address;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.bean.AppConfigInfo;
import com.vallania.yjgs.bean.CarTypeInfo;
import com.vallania.yjgs.bean.LogisticsSendPriceInfo;
import com.vallania.yjgs.bean.UnitPrice;
import com.vallania.yjgs.eumn.CarType;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class Utils {

    /**
     * These public static fields hold process-wide state that any caller can read or overwrite.
     * They start as null, an empty string, false and -1.
     */
    public static AddressInfo temAddressInfo = null;
    public static String SEVERTODAYTIME = "";
    public static boolean ISSHOWTSNACKBAR = false;
    public static int addRessInfoIndex = -1;

    /**
     * Toast
     *
     * @param context
     * @param msg
     */
    public static void shortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][3456789]\\d{9}";//"[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3、4、5、6、7、8、9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // A null or empty string returns false before matching. String.matches must match the
        // whole string, so the pattern accepts exactly 11 digits: "13812345678" passes and
        // "12812345678" fails.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * 全屏
     *
     * @param activity
     */
    public static void setFullScreen(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // FLAG_FULLSCREEN is OR-ed into the existing flags so earlier flags are kept.
        // FLAG_LAYOUT_NO_LIMITS is then added so the window may extend past the screen
        // decorations.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    /**
     * This checks the format only: 15 digits, or 17 digits followed by a digit, X or x. No
     * checksum is computed.
     */
    public static boolean isIdentity(String identity) {
    /*
     * 身份证验证 15位 或者 18位;
	 */
        String idRegex = "^\\d{15}$|^\\d{17}[0-9Xx]$";
        if (TextUtils.isEmpty(identity)) return false;
        else return identity.matches(idRegex);
    }

    public static boolean isPassword(String identity) {
        // Because matches needs a full match, the string passes when a letter comes before a final
        // digit or a digit comes before a final letter. "abc1", "1abc" and "a1b" pass, but "a1!"
        // and "abc" fail. The input must not be null.
        String idRegex = ".*[a-zA-Z].*[0-9]|.*[0-9].*[a-zA-Z]";
        boolean isIdentity = identity.matches(idRegex);
        return isIdentity;
    }

    public static String phoneStar(String phone) {
        // Null or empty input is returned unchanged. Non-empty input must have at least three
        // characters, since substring(0, 3) needs them.
        if (phone != null && !TextUtils.isEmpty(phone)) {
            String string1 = phone.substring(0, 3);
            // Longer numbers keep their first three and last two characters, with stars in
            // between. Numbers of up to five characters keep only the first three, followed by a
            // single star.
            if (phone.length() > 5) {
                String string2 = phone.substring(phone.length() - 2, phone.length());
                String string3 = "*";
                for (int i = 1; i < phone.length() - 2; i++) {
                    string3 = string3 + "*";
                }
                phone = string1 + string3 + string2;
            } else {
                phone = string1 + "*";
            }
        }
        return phone;
    }

    public static String getRealString(String str) {
        // Null becomes an empty string, so callers can use the result without a null check. Other
        // values lose leading and trailing whitespace.
        return str == null ? "" : str.trim();
    }

    /**
     * @param idCardNum
     * @return 身份证隐藏
     */
    public static String getIdCardNum(String idCardNum) {
        // Non-empty input keeps its first three and last three characters around a fixed run of
        // twelve stars. Every input of at least three characters therefore yields 18 characters,
        // so 15- and 18-digit IDs look the same.
        if (idCardNum != null && !TextUtils.isEmpty(idCardNum)) {
            String string1 = idCardNum.substring(0, 3);
            String string2 = idCardNum.substring(idCardNum.length() - 3, idCardNum.length());
            String string3 = "************";
            idCardNum = string1 + string3 + string2;
        }
        return idCardNum;
    }


    /**
     * 通过uri获取文件路径(图库)
     *
     * @param uri 文件uri, 图库uri = "content://media/external/images/media/6562"
     * @return 文件路径
     */
    public static String getImagePathFromUri(Context context, Uri uri) {
        String filePath = null;
        // A null URI, or a scheme that is neither content nor file, leaves filePath null.
        if (null != uri) {
            String scheme = uri.getScheme();
            // scheme="content://media/external/images/media/100645"
            if (ContentResolver.SCHEME_CONTENT.compareTo(scheme) == 0) {
                // For content URIs, the first row's MediaStore DATA column is read.
                // getColumnIndexOrThrow throws if the provider has no such column, and the finally
                // block closes the cursor on every path.
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (null != cursor) {
                    try {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        filePath = cursor.getString(index);
                        if (filePath != null) {
                            // A path that starts with neither /storage nor /mnt gets a "/mnt"
                            // prefix, so "/sdcard/a.png" becomes "/mnt/sdcard/a.png".
                            if (!filePath.startsWith("/storage") && !filePath.startsWith("/mnt"))
                                filePath = "/mnt" + filePath;
                        }
                    }
                    } finally {
                        cursor.close();
                    }
                }
            }
            // scheme="file:///sdcard/photo/image.png"
            else if (ContentResolver.SCHEME_FILE.compareTo(scheme) == 0) {
                filePath = uri.getPath();
                int index = filePath.indexOf("/sdcard");
                if (index != -1) {
                    filePath = filePath.substring(index);
                }
            }
        }
        return filePath;
    }

    public static int dp2px(Context context, float dp) {
        // applyDimension multiplies dp by the display density, and the int cast truncates: 10dp at
        // density 2.75 gives 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    public static String getTime(Date data) {
        // A new formatter is made on each call, using the default locale and time zone. The output
        // is month and day with Chinese unit characters, then a 24-hour time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        String ctime = dateFormat.format(data);
        return ctime;
    }

    public static String getTime1(Date data) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String ctime = dateFormat.format(data);
        return ctime;
    }

    public static Date StringToData1(String dataStr) {
        Date date = null;
        try {
            // Text that cannot be parsed yields the current time, not null, so callers cannot tell
            // a bad string from the present moment.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse(dataStr);
        } catch (ParseException e) {
            date = new Date();
        }
        return date;
    }

    /**
     * 根据手机的分辨率从px(像素)的单位 转成为dip
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value: 100px at density 3 gives 33.33 +
        // 0.5, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static String getUserMsgId() {
        // The result is "GS" followed by the tagged ID from getDeviceId, for example "GSimei" plus
        // the IMEI digits.
        String userMsgId = "GS";
        String deviceId = getDeviceId(YJApplication.getContext());
        return userMsgId + deviceId;
    }


    /**
     * The sources are tried in order: IMEI, then SIM serial, then a persisted UUID. Each value is
     * prefixed with "imei", "sn" or "id" so its source stays visible. The first non-empty value
     * returns at once.
     */
    private static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            String uuid = getUUID(context);
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            // Any exception, such as a refused phone permission, falls back to the UUID. Nothing
            // has been appended before the throw, so the builder holds only "id" and the UUID.
            e.printStackTrace();
            deviceId.append("id").append(getUUID(context));
        }

        return deviceId.toString();
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static String getVersionName() {
        // "1.0" is returned if the package lookup fails.
        String verName = "1.0";
        try {

            verName = YJApplication.getContext().getPackageManager().getPackageInfo(YJApplication.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 获取版本Code号
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode() {
        // 1 is returned if the lookup fails. The failure is logged under EventBus's tag.
        int versionCode = 1;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            PackageManager pm = YJApplication.getContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(YJApplication.getContext().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(EventBus.TAG, e.toString());
        }
        return versionCode;
    }

    /**
     * The UUID is read from preferences. If it is empty, a random one is made and saved, so later
     * calls and later launches get the same value.
     */
    private static String getUUID(Context context) {
        String uuid = "";
        PreferencesService mShare = new PreferencesService(context);
        if (mShare != null) uuid = mShare.getUUID();

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.saveUUID(uuid);
        }
        return uuid;
    }

    /**
     * 拨打电话
     */
    @SuppressLint("MissingPermission")
    public static void call(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so this
        // method does no permission check.
        Intent i = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        i.setData(data);
        context.startActivity(i);
    }

    /**
     * 拨打电话 服务电话
     */
    @SuppressLint("MissingPermission")
    public static void callToServer(Context context) {
        //检查权限
        if (EasyPermissions.hasPermissions(context, Manifest.permission.CALL_PHONE)) {
            // The service number comes from the saved app config. If its app section is null,
            // nothing happens.
            PreferencesService service = new PreferencesService(context);
            AppConfigInfo appConfigInfo = service.getAppConfig();
            if (appConfigInfo.getApp() != null) {
                String serverPhone = appConfigInfo.getApp().getServiceTel();
                Intent i = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + serverPhone);
                i.setData(data);
                context.startActivity(i);
            }

        } else {
            // Without CALL_PHONE, the context is cast to Activity, so callers must pass an
            // Activity in that case. The result of the request arrives with request code 1000.
            EasyPermissions.requestPermissions((Activity) context, "拨打电话需要您授予权限!", 1000, Manifest.permission.CALL_PHONE);
        }
    }

    /**
     * 判断APP是否安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // All installed package names are copied into a list, and the target is then found
            // with a linear contains check.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有true，没有false
        return packageNames.contains(packageName);
    }

    /**
     * 获取车辆类型
     */
    public static String getStrCarType(CarType carType) {
        // Every entry in the saved vehicle list is compared by enum identity, and the last match
        // wins. When nothing matches, an empty string is returned.
        String name = "";

        PreferencesService service = new PreferencesService(YJApplication.getContext());
        AppConfigInfo appConfig = service.getAppConfig();
        List<CarTypeInfo> carTypeInfos = appConfig.getVehicleList();

        for (CarTypeInfo carTypeInfo : carTypeInfos) {
            if (carType == carTypeInfo.getType()) {
                name = carTypeInfo.getName();
            }
        }

        return name;
    }

    /**
     * 是否是前台，是否在前台运行
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        //获取Activity管理器，这是个系统服务
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most the top task. Its top activity's full class name must
        // equal className exactly.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取最顶层的Activity
     */
    public static Activity foregroundActivity(Context context) throws Exception {

        //获取Activity管理器，这是个系统服务
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //getRunningTasks 只能获取包含本进程中的Activity
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        // An empty task list makes get(0) throw, and the exception passes to the caller through
        // the throws clause.
        ActivityManager.RunningTaskInfo taskInfo = taskInfos.get(0);//获取当前正在Activity的Task

        ComponentName name = taskInfo.topActivity;
        //取栈中已打开的实例，而非新建一个未挂载的实例
        Activity foregroundActivity = ActivityStackManager.getManager().peek(name.getClassName());
        return foregroundActivity;
    }

    /**
     * 设置背景透明度 窗口透明度
     *
     * @param activity
     * @param bgAlpha  透明度
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // The comparison is an exact float comparison: only 1 clears the dim flag, and any other
        // value dims whatever is behind the window. setAttributes comes last so the new alpha
        // takes effect.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 获取软键盘的显示状态
        boolean isOpen = imm.isActive();
        // When no view has focus, the decor view's window token is used. HIDE_NOT_ALWAYS leaves a
        // keyboard open if it was shown with SHOW_FORCED.
        if (isOpen) {
            InputMethodManager imm2 = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            View focus = context.getCurrentFocus();
            if (focus == null) focus = context.getWindow().getDecorView();
            imm2.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取价格
     */
    public static double estimateTotalFee(Double weight, Double volume, UnitPrice line) {
        LogisticsSendPriceInfo logisticsSendPriceInfo = new LogisticsSendPriceInfo();
        logisticsSendPriceInfo.setVolumeTitle("体积");
        // A null weight or volume counts as zero. When both are zero the fee is 0 and no price is
        // read from line.
        if (weight == null) {
            weight = new Double(0);
        }
        if (volume == null) {
            volume = new Double(0);
        }

        if (weight == 0d && volume == 0d) {
            // 如果存在重量和体积都为0的项目，则不必计费
            return 0d;
        }

        BigDecimal unitWeightPrice = new BigDecimal(line.getUnitWeightPrice1());
        // Weight tiers are: up to 500 uses price 1, above 500 up to 1000 uses price 2, and above
        // 1000 uses price 3. Volume tiers below split at 1 and 3 in the same way.
        if (weight > 500 && weight <= 1000) {
            unitWeightPrice = new BigDecimal(line.getUnitWeightPrice2());
        } else if (weight > 1000) {
            unitWeightPrice = new BigDecimal(line.getUnitWeightPrice3());
        }

        BigDecimal unitVolumePrice = new BigDecimal(line.getUnitVolumePrice1());
        if (volume > 1l && volume <= 3l) {
            unitVolumePrice = new BigDecimal(line.getUnitVolumePrice2());
        } else if (volume > 3l) {
            unitVolumePrice = new BigDecimal(line.getUnitVolumePrice3());
        }

        // The weight unit price applies per 1000 units of weight, while the volume price applies
        // per unit of volume.
        BigDecimal weightFee = unitWeightPrice.multiply(BigDecimal.valueOf(weight / 1000));
        BigDecimal volumeFee = unitVolumePrice.multiply(BigDecimal.valueOf(volume));
        BigDecimal start_price = new BigDecimal(line.getStartPrice());
        // 默认采用体积计费
        logisticsSendPriceInfo.setVolume(volume);
        logisticsSendPriceInfo.setUnitPrice(unitVolumePrice);
        logisticsSendPriceInfo.setFee(volumeFee.setScale(1, BigDecimal.ROUND_HALF_UP));

        if (start_price.compareTo(volumeFee) > 0) {
            // 如果起步价大于计算后的计费则采用起步价
            logisticsSendPriceInfo.setFee(start_price.setScale(1, BigDecimal.ROUND_HALF_UP));
        }
        if (weightFee.compareTo(volumeFee) > 0) {
            // 如果重量计费大于体积计费则采用重量计费
            logisticsSendPriceInfo.setVolumeTitle("重量");
            logisticsSendPriceInfo.setVolume(weight);
            logisticsSendPriceInfo.setUnitPrice(unitWeightPrice);
            logisticsSendPriceInfo.setFee(weightFee.setScale(1, BigDecimal.ROUND_HALF_UP));
            if (start_price.compareTo(weightFee) > 0) {
                // 如果起步价大于重量计费则采用起步价计费
                logisticsSendPriceInfo.setFee(start_price.setScale(1, BigDecimal.ROUND_HALF_UP));
            }
        }
        // Fees are rounded half-up to one decimal. Only the fee leaves the method; the title,
        // quantity and unit price recorded on the info object stay local.
        return logisticsSendPriceInfo.getFee().doubleValue();
    }

    public static Address getAddress(RegeocodeAddress regeocodeAddress) {
        Address address = new Address();
        String province;
        String city;
        String cityCode;
        String mapAddress;
        String ltsAddress;

        String district;
        String adCode;
        String shipaddress;
        String formataddress;

        province = regeocodeAddress.getProvince();
        city = regeocodeAddress.getCity();
        cityCode = regeocodeAddress.getCityCode();
        district = regeocodeAddress.getDistrict();
        adCode = regeocodeAddress.getAdCode();
        shipaddress = regeocodeAddress.getTownship();

        formataddress = regeocodeAddress.getFormatAddress();
        // The remainder of the formatted address after the township is found. If the township is
        // empty, the district's position is used instead; the township's length is then zero, so
        // the remainder keeps the district. If neither is found, the whole formatted address is
        // kept.
        int position = formataddress.indexOf(shipaddress);
        if (StringUtils.isEmptyString(shipaddress))
            position = formataddress.indexOf(district);
        // 定位地址
        String mapaddress2 = formataddress.substring(position < 0 ? 0 : shipaddress.length() + position, formataddress.length());
        // Non-empty parts are collected from most to least specific, and duplicates are dropped
        // while keeping first occurrences. The first part becomes ltsAddress and the second
        // becomes mapAddress.
        List<String> sortAddr = new ArrayList<>();
        if (StringUtils.isNotEmptyString(mapaddress2))
            sortAddr.add(mapaddress2);
        if (StringUtils.isNotEmptyString(shipaddress)) sortAddr.add(shipaddress);
        if (StringUtils.isNotEmptyString(district)) sortAddr.add(district);
        if (StringUtils.isNotEmptyString(city)) sortAddr.add(city);
        if (StringUtils.isNotEmptyString(province)) sortAddr.add(province);
        sortAddr = Utils.removeDuplicateWithOrder(sortAddr);
        ltsAddress = mapaddress2;
        mapAddress = "";
        if (Utils.isNotEmpty(sortAddr)) {
            if (sortAddr.size() > 0) {
                ltsAddress = sortAddr.get(0);
            }
            if (sortAddr.size() > 1) {
                mapAddress = sortAddr.get(1);
            }
        }
        // ltsAddress is cut after mapAddress only when mapAddress appears past its start. With
        // "C区E路1号" and mapAddress "C区" the index is 0, so nothing is cut.
        if (StringUtils.isNotEmptyString(ltsAddress) && StringUtils.isNotEmptyString(mapAddress) && ltsAddress.indexOf(mapAddress) > 0) {
            ltsAddress = ltsAddress.substring(ltsAddress.indexOf(mapAddress) + mapAddress.length());
        }
        address.setProvince(province);
        address.setCity(city);
        address.setCityCode(cityCode);
        address.setDistrict(district);
        address.setAdCode(adCode);
        // The first part is stored as the map address and the second as the sub-address.
        address.setMapAddress(ltsAddress);
        address.setSubAddress(mapAddress);
        Log.d("Utils getAddress", address.getLtsAddrString());
        return address;
    }

    public static boolean isNotEmpty(List list) {
        // Null and an empty list both count as empty.
        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }

    public static List<String> removeDuplicateWithOrder(List<String> list) {
        // A new list is returned and the input is left unchanged. First occurrences keep their
        // order: ["a", "b", "a"] gives ["a", "b"]. Each contains check scans the list, so the cost
        // grows with the square of the size.
        List<String> newlist = new ArrayList<>();
        if (newlist != null) {
            for (String str : list) {
                if (!newlist.contains(str)) {
                    newlist.add(str);
                }
            }
        }
        return newlist;
    }


}
