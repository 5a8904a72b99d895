/*
 * Stateless static helpers: BigDecimal rounding and trailing-zero trimming for amounts, emptiness
 * and form checks, date checks against now, dialogs for calling, picking images and choosing
 * dates, ringer switches, clipboard, regex highlighting and a few device queries. The only field
 * is the log tag, so the methods can be called in any order. Most formatting helpers judge blank
 * input with isEmpty and return a fixed default on blank input or a parse failure instead of
 * throwing. The camera and gallery helpers start activities for result with request codes 2 and
 * 11010, which the calling Activity must handle in onActivityResult.
 */
package com.renvovik.commonlib.util;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.rongyun.RenvovikRongManager;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.gallery.activity.ImageGalleryActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.rong.imkit.RongIM;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Log tag used by the String[] overload of isFull.
     */
    private static final String TAG = CommonUtils.class.getSimpleName();

    /**
     * Concatenating with "" turns null into the text "null", so null, "" and the literal string
     * "null" all count as empty, while whitespace such as " " does not. Any other object is judged
     * by its toString(), so isEmpty(0) is false.
     */
    public static boolean isEmpty(Object o) {
        String s = "" + o;
        if (s.equals("") || s.equals("null")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 显示toast文本
     *
     * @param text
     */
    public static void showToast(String text) {
        // Delegates to the ToastUtil singleton, so no Context is needed here, unlike the Toast and
        // Snackbar overloads below.
        ToastUtil.getInstance().showToast(text);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(View rootView, String text) {
        // Snackbar.make searches up from rootView for a suitable parent, so any view attached to
        // the current layout can be passed.
        Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 使用四舍五入取几位位小数去除末尾的零
     *
     * @param number
     * @param position
     * @return
     */
    public static String getPointValueTrimZero(String number, int position) {
        // Rounds half up to position decimals, then strips trailing zeros with renvovikMoneyTrim:
        // "1.999" at 2 becomes 2.00 and then "2", and "2.345" becomes "2.35". Blank or unparsable
        // input returns "0".
        String handNumber = "0";
        try {
            if (!isEmpty(number)) {
                BigDecimal b = new BigDecimal(number);
                BigDecimal value = b.setScale(position, BigDecimal.ROUND_HALF_UP);
                handNumber = renvovikMoneyTrim("" + value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handNumber = "0";
        }

        return handNumber;
    }

    /**
     * 使用四舍五入取几位位小数
     *
     * @param number
     * @param position
     * @return
     */
    public static String getPointValue(String number, int position) {
        // Same half-up rounding, but trailing zeros are kept: "2.5" at 2 gives "2.50". Blank or
        // unparsable input yields the fixed text "0.00", whatever position is.
        String handNumber = "0.00";
        try {
            if (!isEmpty(number)) {
                BigDecimal b = new BigDecimal(number);
                BigDecimal value = b.setScale(position, BigDecimal.ROUND_HALF_UP);
                handNumber = "" + value;
            }
        } catch (Exception e) {
            e.printStackTrace();
            handNumber = "0.00";
        }
        return handNumber;
    }


    /**
     * 拨打电话
     * 安卓6.0需权限请求 {@link PermissionCompat#checkCallPhonePermission(Activity)}
     *
     * @param activity
     * @param phone
     */
    public static void callPhone(Activity activity, String phone) {
        //要添加到权限是请求中
        if (!PermissionCompat.getInstance().checkCallPhonePermission(activity)) {
            // The permission check runs first, so without CALL_PHONE the user only sees a toast
            // and no dialog opens.
            showToast(activity.getString(R.string.phone_permission_need));
            return;
        }
        if (isEmpty(phone)) {
            showToast(activity.getString(R.string.need_call));
        } else {
            final String finalPhone = phone;
            // Nothing is dialed until the user confirms in a dialog titled with the number. The
            // cancel listener is empty, so cancelling just closes the dialog.
            SimpleDialog simpleDialog = new SimpleDialog(activity);
            simpleDialog.setRightButton(R.string.call, new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finalPhone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The permission is checked again when the button is tapped. If it is not
                    // granted at that moment, the tap does nothing.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        activity.startActivity(intent);
                    }
                }
            });
            simpleDialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                }
            });
            simpleDialog.setTitle(phone);
            simpleDialog.show();
        }
    }

    /**
     * 判断文本框是否都不为空
     *
     * @param texts
     * @return 都不为空返回 true，否则返回 false
     */
    public static boolean isFull(String[] texts) {
        // Stops at the first empty entry. An empty array returns true. Entries are judged by
        // isEmpty, so the text "null" counts as empty.
        for (String str : texts) {
            if (CommonUtils.isEmpty(str)) {
                JLog.i(TAG, "isFull:false");
                return false;
            }
        }
        JLog.i(TAG, "isFull:true");

        return true;
    }

    /**
     * 判断文本框是否有空的，
     *
     * @param strs 要判断的字符串数组
     * @param len  要判断的数组长度
     */
    public static boolean isFull(final Object[] strs, int len) {

        // Only the first len items are checked. A len larger than the array throws
        // ArrayIndexOutOfBoundsException, and a len of zero or less returns true.
        for (int i = 0; i < len; i++) {
            if (CommonUtils.isEmpty(strs[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断文本框是否有空的，
     *
     * @param strs 要判断的字符串数组
     * @param len  要判断的数组长度
     */
    public static boolean isFull(List<String> strs, int len) {

        // Same rule as the array overload. get(i) throws IndexOutOfBoundsException when len
        // exceeds the list size.
        for (int i = 0; i < len; i++) {
            if (CommonUtils.isEmpty(strs.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从文件路径中截取文件名字
     * 例如给出的图片路径为  /home/picture/1.png 则返回 1.png
     *
     * @param path
     * @return
     */
    public static String getNameFromPath(String path) {
        // "--" is returned for empty input or on any exception. A path without a separator is
        // returned whole, and a path ending in a separator yields "".
        String handledPath = "--";
        try {
            if (!isEmpty(path)) {
                handledPath = path;
                if (handledPath.indexOf(File.separator) > -1) {
                    int index = handledPath.lastIndexOf(File.separator);
                    handledPath = handledPath.substring(index + 1, handledPath.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            handledPath = "--";
        }
        return handledPath;
    }

    /**
     * 根据传进来的数字去除小数末尾的零
     * 如 12.00 去除后 则为 12 ，1.00 去除后 则为 1 ，0.00 去除后 则为 0
     *
     * @param price
     * @return
     */
    public static String getEnablePayPrice(String price) {
        if (isEmpty(price)) {
            price = "0";
        } else {
            // Zeros are stripped only when a decimal point exists, so "100" stays "100".
            int indexOf = price.indexOf(".");
            if (indexOf != -1) {
                // Walks back from the end past zeros, then cuts after the first other character,
                // or before it when that character is the point. So "12.50" gives "12.5", "12.00"
                // reaches '.' and gives "12", and "0.00" gives "0".
                for (int i = price.length() - 1; i > -1; i--) {
                    char index = price.charAt(i);
                    if (index == '0') {
                        continue;
                    }
                    if (index == '.') {
                        i--;
                    }
                    price = price.substring(0, i + 1);
                    break;
                }
            }
        }
        return price;
    }

    /**
     * 使用向下取舍精度保留几位位小数
     *
     * @param number
     * @param position
     * @return
     */
    public static String getPointValueDown(String number, int position) {
        // ROUND_DOWN truncates toward zero: "1.999" at 2 gives "1.99" and "-1.999" gives "-1.99".
        // The default is "0.00" on blank or bad input.
        String handNumber = "0.00";
        try {
            if (!isEmpty(number)) {
                BigDecimal b = new BigDecimal(number);
                BigDecimal value = b.setScale(position, BigDecimal.ROUND_DOWN);
                handNumber = "" + value;
            }
        } catch (Exception e) {
            e.printStackTrace();
            handNumber = "0.00";
        }
        return handNumber;
    }

    /**
     * 使用向下取舍精度保留几位位小数
     *
     * @param number
     * @param position
     * @return
     */
    public static Double getPointValueDouble(String number, int position) {
        // Truncates like getPointValueDown, then converts to double, so the result is the nearest
        // double rather than the exact decimal. Returns 0.0 on blank or bad input.
        Double handNumber = 0.0;
        try {
            if (!isEmpty(number)) {
                BigDecimal b = new BigDecimal(number);
                BigDecimal value = b.setScale(position, BigDecimal.ROUND_DOWN);
                handNumber = value.doubleValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handNumber = 0.0;
        }
        return handNumber;
    }
    /**
     * 使用向下取舍精度保留几位位小数
     *
     * @param number
     * @param position
     * @return
     */
    public static Float getPointValueFloat(String number, int position) {
        // Float counterpart of getPointValueDouble. A float holds about seven significant digits,
        // so large values do not keep all the truncated decimals.
        Float handNumber = 0.0f;
        try {
            if (!isEmpty(number)) {
                BigDecimal b = new BigDecimal(number);
                BigDecimal value = b.setScale(position, BigDecimal.ROUND_DOWN);
                handNumber = value.floatValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handNumber = 0f;
        }
        return handNumber;
    }

    /**
     * 使用向上取舍精度保留几位位小数
     *
     * @param number
     * @param position
     * @return
     */
    public static String getPointValueUp(String number, int position) {
        // ROUND_UP rounds away from zero whenever any discarded digit is non-zero: "1.001" at 2
        // gives "1.01" and "-1.001" gives "-1.01".
        String handNumber = "0.00";
        try {
            if (!isEmpty(number)) {
                BigDecimal b = new BigDecimal(number);
                handNumber = "" + b.setScale(position, BigDecimal.ROUND_UP);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handNumber = "0.00";
        }
        return handNumber;
    }

    /**
     * 判断这个字符串的小数位数是否超过 num 位
     * 只能判断大于
     *
     * @param price
     * @param num   要超出的位数
     * @return boolean    如果 小于或等于 num 则false，大于num则返回true
     */
    public static boolean isOverPointValue(String price, int num) {
        boolean result = false;
        if (!isEmpty(price)) {
            // 12. 这种金额视为正确
            String priceResult = price;
            // split drops trailing empty strings, so "12." yields one element and counts as not
            // over. "12.345" with num 2 has fraction "345" of length 3 and returns true. Only the
            // part between the first and second point is measured.
            String[] split = priceResult.split("\\.");
            if (split.length > 1) {
                String fraction = split[1];
                int length = fraction.length();
                if (length > num) {
                    result = true;
                }
            }
        }
        return result;
    }


    public static List<String> transformArrarToList(Context context, int[] array) {
        // Each int is resolved as a string resource id through context, and array order is kept.
        List<String> listData = new ArrayList<String>();
        for (int i : array) {
            listData.add(context.getString(i));
        }
        return listData;
    }


    /**
     * 时间是否大于或等于当前时间
     *
     * @return
     */
    public static boolean timeIsOverNow(String date, String formatPattern) {
        // Now is formatted and reparsed with the same pattern, so both sides drop anything finer
        // than the pattern. With "yyyy-MM-dd", a date equal to today compares equal and returns
        // true.
        Date strToDate = DateUtil.strToDate(date, formatPattern);
        Date nowStrToDate = DateUtil.strToDate(DateUtil.getNowTime(formatPattern), formatPattern);

        long dateLong = strToDate.getTime();
        long nowDateLong = nowStrToDate.getTime();

        boolean isNextDay = dateLong >= nowDateLong;
        return isNextDay;
    }


    /**
     * 时间是否大于当前时间（不是大于或等于）
     *
     * @return
     */
    public static boolean timeIsOverNow2(String date, String formatPattern) {
        Date strToDate = DateUtil.strToDate(date, formatPattern);
        Date nowStrToDate = DateUtil.strToDate(DateUtil.getNowTime(formatPattern), formatPattern);
        long dateLong = strToDate.getTime();
        long nowDateLong = nowStrToDate.getTime();
        // Strict comparison: with a day-only pattern, today returns false and only later days
        // return true.
        boolean isNextDay = dateLong > nowDateLong;
        return isNextDay;
    }


    /**
     * Builds a two-option chooser from alert_dialog_select_image. Each option first closes the
     * dialog and then needs checkGalleryPermission to pass before it starts the camera with
     * imagePath or the in-app gallery with count.
     */
    public static void showAddImageDialog(final Activity activity, final int count, final String imagePath) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.alert_dialog_select_image, null);
        builder.setView(layout);

        TextView tv_add_image_phone = (TextView) layout.findViewById(R.id.tv_add_image_phone);
        TextView tv_add_image_galley = (TextView) layout.findViewById(R.id.tv_add_image_galley);

        final AlertDialog dialog = builder.create();
        activity.getPackageManager();
        tv_add_image_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!PermissionCompat.getInstance().checkGalleryPermission(activity)) {
                    return;
                }
                getImageFromCamera(activity, imagePath);
            }
        });
        tv_add_image_galley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!PermissionCompat.getInstance().checkGalleryPermission(activity)) {
                    return;
                }
                getImageFromAlbum(activity, count);
            }
        });
        dialog.show();
    }

    /**
     * 从图库获取图片
     */
    public static void getImageFromAlbum(Activity activity, int count) {
        // Starts the gallery for result with request code 11010 and passes the maximum pick count
        // under the "count" extra. The caller must match that code in onActivityResult.
        Intent intent = new Intent(activity, ImageGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 11010);
    }

    /**
     * 从相机中获取图片
     */
    public static void getImageFromCamera(Activity activity, String imagePath) {
        // mkdir creates only the last directory level, so the parent of the base image dir must
        // already exist.
        String perhapsPath = FileUtil.getBaseImageDir();
        File file = new File(perhapsPath);
        if (!file.exists()) {
            file.mkdir();
        }
        // Capture is attempted only when external storage is mounted. Otherwise the no-sdcard
        // message is shown.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 2);
                    activity.startActivityForResult(intent, 2);

                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, new File(imagePath).getAbsolutePath());
                    Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    activity.grantUriPermission(activity.getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    activity.startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                // Any failure while building or starting the intent, such as having no camera app,
                // becomes a toast instead of a crash.
                e.printStackTrace();
                CommonUtils.showToast("无法打开相机");
            }
        } else {
            CommonUtils.showToast(activity.getString(R.string.msg_nosdcard));
        }
    }

    /**
     * 字符串列表转换为Uri列表
     *
     * @param list 字符串列表
     * @return Uri列表
     */
    public static ArrayList<Uri> parseStringList2UriList(List<String> list) {
        // Entries that isEmpty rejects, including null and "null", are skipped, so the result can
        // be shorter than the input.
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (String item : list) {
            if (!isEmpty(item)) {
                uris.add(Uri.parse(item));
            }
        }
        return uris;
    }

    /**
     * 判断当前时间是否是晚上 (18点到第二天6点为晚上)
     */
    public static boolean isBetweenNight() {
        boolean isNight = false;
        Date date = new Date();
        // getHours returns 0–23 in local time, so night covers hours 18 through 23 and 0 through
        // 6. Only the hour is compared, so 6:40 counts as night.
        int hours = date.getHours();
        if ((hours >= 18 && hours <= 24) || (hours >= 0 && hours <= 6)) {
            isNight = true;
        }
        return isNight;
    }

    /**
     * Differs from ring only in the ringer mode. Both turn vibration off for the ringer and for
     * notifications.
     */
    public static void noRingAndVibrate(AudioManager audioManager) {
        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);//静音
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);//关闭振动
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_OFF);//关闭振动
    }

    public static void ring(AudioManager audioManager) {
        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);//铃声
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);//关闭振动
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_OFF);//关闭振动
    }

    /**
     * Opens a date picker set to today. A picked date before today is rejected with a toast, and
     * today or later is written into view.
     */
    public static void showDateSelected(final TextView view, final String separator, FragmentManager fragmentManager, final Context context) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view1, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. Month and day are zero-padded to two
                // digits so the text fits the yyyy/MM/dd or yyyy-MM-dd pattern chosen next; for
                // example, monthOfYear 2 and day 5 give "03" and "05".
                String date = year + separator + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + separator + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                boolean isOverNow = CommonUtils.timeIsOverNow(date, "/".equals(separator) ? "yyyy/MM/dd" : "yyyy-MM-dd");
                if (isOverNow) {
                    view.setText(date);
                } else {
                    CommonUtils.showToast(context.getString(R.string.date_need_over_now));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(fragmentManager, "日期选择");
    }

    /**
     * Mirror of showDateSelected using the strict timeIsOverNow2: dates after today are rejected
     * with a toast, and today or earlier is accepted.
     */
    public static void showDateSelected2(final TextView view, final String separator, FragmentManager fragmentManager, final Context context) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view1, int year, int monthOfYear, int dayOfMonth) {
                String date = year + separator + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + separator + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                boolean isOverNow = CommonUtils.timeIsOverNow2(date, "/".equals(separator) ? "yyyy/MM/dd" : "yyyy-MM-dd");
                if (isOverNow) {
                    CommonUtils.showToast(context.getString(R.string.date_not_over_now));
                } else {
                    view.setText(date);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(fragmentManager, "日期选择");
    }

    /**
     * 获取截止时间与当前时间的差值
     *
     * @param endTime
     * @return
     */
    public static Long getLastExpireDay(String endTime) {
        // The current time is passed as epoch-millisecond text, so endTime must also be epoch
        // milliseconds.
        return getLastExpireDay(endTime, "" + System.currentTimeMillis());
    }

    /**
     * 获取截止时间与给定时间的差值
     *
     * @param endTime
     * @return
     */
    public static Long getLastExpireDay(String endTime, String nowTime) {
        // Returns end minus now in milliseconds, which is negative once the deadline has passed.
        // Null or non-numeric input throws NumberFormatException.
        long time = Long.parseLong(endTime) - Long.parseLong(nowTime);
        return time;
    }

    /**
     * 加密手机号中间四位
     *
     * @param phone
     * @return
     */
    public static String secretPhone(String phone) {
        // Null, empty or "null" yields "". Strings shorter than 10 characters are returned
        // unchanged.
        if (isEmpty(phone)) {
            phone = "";
        } else {
            // Each run of 11 digits keeps digits 1–3 and 8–11 and masks digits 4–7 with four
            // asterisks. A 10-digit string has no such run and comes back unchanged.
            if (phone.length() >= 10) {
                //加密手机号中间四位
                phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
        }
        return phone;
    }


    public static Boolean isPhoneNumber(String phone) {
        String testString = phone;
        // Matches exactly 11 digits starting with 1, with no spaces, dashes or country prefix.
        // phone must not be null, because Pattern.matcher rejects null.
        String pattern = "^1[0-9]{10}$";
        boolean isMatch = Pattern.compile(pattern).matcher(testString).matches();
        return isMatch;
    }

    public static void hideSoft(Activity activity) {
        InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever view in the
            // window has focus.
            systemService.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static String getBankAccountId(String register_bankaccountid) {
        // The parameter is the preference key, and a missing key reads as "".
        String bankAccountId = PreferenceUtil.getString(register_bankaccountid, "");
        return bankAccountId;
    }

    public static void setBankAccountId(String register_bankaccountid, String value) {
        PreferenceUtil.setStringValue(value, register_bankaccountid);
    }

    public static void rongyunChat(Context context, String memberId, String linkman) {
        // A null context does nothing. An empty memberId or a disconnected RenvovikRongManager
        // shows a toast instead of opening the private chat.
        if (context != null) {
            if (isEmpty(memberId)) {
                CommonUtils.showToast(context.getString(R.string.need_memberid));
                return;
            }
            if (RenvovikRongManager.getInstance().isConnected()) {
                RongIM.getInstance().startPrivateChat(context, memberId, linkman);
            } else {
                CommonUtils.showToast(context.getString(R.string.rongyun_connection_error));
            }
        }
    }

    public static boolean isPartRole() {
        String identity = PreferenceUtil.getString("identity", "");
        boolean result = false;
        // Besides "noner" and "visitor", the last test checks whether the identity is a substring
        // of "buyerprovider", so "buyer", "provider" and any other substring of it also match.
        if (identity.equals("noner") || identity.equals("visitor") || "buyerprovider".contains(identity)) {
            result = true;
        }
        return result;
    }


    /**
     * 获取版本名字
     *
     * @param version
     * @return
     */
    public static String getAppVersion(Context context) {

        // Returns "" when the package info cannot be read, so callers get no exception from here.
        String versionName;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public static InputStream byte2Input(byte[] bytes) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        return byteArrayInputStream;
    }

    public static byte[] input2byte(InputStream inputStream) throws IOException {

        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();

        byte[] buff = new byte[100];

        int rc = 0;

        // Reads in 100-byte chunks until read returns -1 or 0 and appends exactly rc bytes each
        // time. The stream is not closed here, so the caller still owns it.
        while ((rc = inputStream.read(buff, 0, 100)) > 0) {

            swapStream.write(buff, 0, rc);

        }

        byte[] in_b = swapStream.toByteArray();

        return in_b;

    }

    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // Index 0 holds the width and index 1 the height, both in pixels from the resources'
        // display metrics.
        int[] ints = new int[2];
        ints[0] = screenWidth;
        ints[1] = screenHeight;
        return ints;
    }

    /**
     * 设置正则匹配的文本的字体颜色的方法
     *
     * @return
     */
    public static SpannableString matcherSearchTitle(int color, String text, String pattern) {
        SpannableString spannableString = new SpannableString(text);
        // pattern is a regular expression, so characters such as '.' or '(' in a search term must
        // be quoted. Every match gets its own colour span.
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(spannableString);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 设置正则匹配的文本的字体颜色的方法
     *
     * @return
     */
    public static SpannableString matcherSearchTitle(int color, String text, String[] pattern) {
        SpannableString spannableString = new SpannableString(text);
        // Patterns are applied in order over the same text, and overlapping matches each add a
        // span.
        for (String s : pattern) {
            Pattern p = Pattern.compile(s);
            Matcher m = p.matcher(spannableString);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 获取大于10000的数值，以“万”为单位
     *
     * @param number
     * @param precision 精度
     * @return
     */
    public static String getGreatNumber(String number, int precision) {
        return getGreatNumber(number, precision, BigDecimal.ROUND_DOWN);
    }

    /**
     * 获取大于10000的数值，以“万”为单位
     *
     * @param number
     * @param precision    精度
     * @param roundingMode 取整规则
     * @return
     */
    public static String getGreatNumber(String number, int precision, int roundingMode) {
        String result = number;
        try {
            // Divides by 10000 to the given precision with the given rounding mode. Only a
            // quotient strictly above 1 is rewritten, since compareTo returns at most 1. So
            // "25000" at precision 1 gives "2.5万", while "10000", "9999" and "15000" at precision
            // 0 (quotient 1) come back unchanged.
            BigDecimal divide = new BigDecimal(result).divide(new BigDecimal(10000), precision, roundingMode);
            if (divide.compareTo(new BigDecimal(1)) >= 1) {
                if (precision == 0) {
                    result =  divide.intValue() + "万";
                }else {
                    // doubleValue drops trailing zeros of the quotient, so 2.50 prints as "2.5".
                    // Precision 0 prints an integer instead.
                    result = divide.doubleValue() + "万";
                }
                
            }
        } catch (NumberFormatException e1) {
            e1.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * 获取状态栏高度
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context){
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name, and returns 0 when that
        // resource is absent.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 去除BigDecimal类型数字多余的0
     * @param amount 要处理的数值
     */
    public static String renvovikMoneyTrim(String amount){
        String discountAmount = "";
        // Null or empty input returns "".
        if(!TextUtils.isEmpty(amount)){
            discountAmount = amount.trim();
            // Strips zeros only when there is a point, one per recursive call, then the else-if
            // drops a bare trailing point. So "12.500" gives "12.5", "12.00" goes through "12.0"
            // and "12." to "12", and "100" stays as is.
            if(discountAmount.indexOf(".") != -1 && discountAmount.charAt(discountAmount.length() - 1) == '0'){
                discountAmount = CommonUtils.renvovikMoneyTrim(discountAmount.substring(0,discountAmount.length()-1));
            }else if(discountAmount.charAt(discountAmount.length() - 1) == '.'){
                discountAmount = discountAmount.substring(0,discountAmount.length()-1);
            }
        }
        return discountAmount;
    }

    /**
     * 判断两个字符串内容是否相同
     * @param str1
     * @param str2
     * @return
     */
    public static boolean stringEqual(String str1,String str2){
        boolean equals=false;
        // Null on either side gives false, even when both are null.
        if(str1!=null&&str2!=null){
            equals=str1.equals(str2);
        }

        return equals;
    }

    /*
     * 递归获取viewgroup下面所有的子view
     */
    public static List<View> getAllChildViews(View view) {
        // Depth-first: each child is added before its own descendants. The root is excluded, and a
        // plain View yields an empty list.
        List<View> allchildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }
    public static void copyText(TextView textView){
        ClipboardManager cmb = (ClipboardManager) textView.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // Copies the view's current text as plain text under the label "CopyString", replacing the
        // clipboard's primary clip.
        ClipData data = ClipData.newPlainText("CopyString", textView.getText().toString());
        cmb.setPrimaryClip(data);
    }
    public static void copyText(View view,String text){
        ClipboardManager cmb = (ClipboardManager) view.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // Same as above but with the given text. The view only supplies the Context.
        ClipData data = ClipData.newPlainText("CopyString", text);
        cmb.setPrimaryClip(data);
    }
}
