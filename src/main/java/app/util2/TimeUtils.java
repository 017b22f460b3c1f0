package app.util2;

import com.velvoria.android.entity.common.TimeBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * Splits into days, hours 0–23, minutes and seconds, each padded to two digits; 100 or more
     * days give three. Example: 90061 gives "01", "01", "01", "01".
     */
    public static TimeBean secondsToDayTime(long seconds) {
        long day = seconds / (60 * 60 * 24);
        long hours = (seconds % (60 * 60 * 24)) / (60 * 60);
        long minutes = (seconds % (60 * 60)) / (60);
        long secondss = seconds % (60);
        String sfen, sHour, sMinute, sSecond;
        if (day < 10) {
            sfen = "0" + day;
        } else {
            sfen = day + "";
        }
        if (secondss < 10) {     //秒
            sSecond = "0" + secondss;
        } else {
            sSecond = secondss + "";
        }
        if (minutes < 10) {   //分
            sMinute = "0" + minutes;
        } else {
            sMinute = minutes + "";
        }
        if (hours < 10) {   //时
            sHour = "0" + hours;
        } else {
            sHour = hours + "";
        }
        TimeBean bean = new TimeBean(sfen, sHour, sMinute, sSecond);
        return bean;
    }


    /**
     * 将时间戳转换为时间
     */
    public static String formatTimestamp(String str) {
        // str must be epoch milliseconds as decimal text, or new Long throws
        // NumberFormatException. Formats in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(str);
        Date date = new Date(lt);
        String res = sdf.format(date);
        return res;
    }

    /**
     * Hours do not wrap at 24, so 90061 gives "25", "01", "01". The day field is always "00".
     */
    public static TimeBean secondsToHourTime(long seconds) {
        long hours = (seconds / (60 * 60));
        long minutes = (seconds % (60 * 60)) / (60);
        long secondss = seconds % (60);
        String sfen = "00", sHour, sMinute, sSecond;

        if (secondss < 10) {     //秒
            sSecond = "0" + secondss;
        } else {
            sSecond = secondss + "";
        }
        if (minutes < 10) {   //分
            sMinute = "0" + minutes;
        } else {
            sMinute = minutes + "";
        }
        if (hours < 10) {   //时
            sHour = "0" + hours;
        } else {
            sHour = hours + "";
        }
        TimeBean bean = new TimeBean(sfen, sHour, sMinute, sSecond);
        return bean;
    }
}
