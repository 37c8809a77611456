/*
 * Formats and parses whole-second epoch timestamps with SimpleDateFormat in the default locale and
 * time zone, and builds short relative labels for timestamps. getShortTime measures against
 * SyncTime's clock rather than the device clock, and produces every piece of its output through
 * timestamp2BeijingTime, passing fixed labels in as patterns. Each method first asks PatchProxy
 * and returns the proxy's result when the proxy reports the call as supported.
 */
package com.obvenor.bellerex.utils;

import com.obvenor.bellerex.common.SyncTime;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
  public static ChangeQuickRedirect changeQuickRedirect;

  private TimeUtils() {
    throw new AssertionError();
  }

  public static String getCurrentTime() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6748, new Class[0], String.class);
    return result.isSupported ? 
        (String) result.result : getCurrentTime("yyyy-MM-dd HH:mm:ss");
  }

  public static String getCurrentTime(String formatString) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{formatString}, null, changeQuickRedirect, true, 6749, new Class[]{String.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    } else {
      // Uses the device clock, not SyncTime, so it can disagree with getShortTime's idea of now.
      Date date = new Date();
      SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.getDefault());
      return sdf.format(date);
    }
  }

  public static String timestamp2BeijingTime(long timestamp, String formatString) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{timestamp, formatString}, null, changeQuickRedirect, true, 6750, new Class[]{Long.TYPE, String.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    } else {
      SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.getDefault());
      // format(Object) treats a Number as epoch milliseconds, so the seconds input is scaled, e.g.
      // 1 becomes 1000 ms.
      return sdf.format(timestamp * 1000L);
    }
  }

  public static long beijingTime2Timestamp(String formatTime, String formatString) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{formatTime, formatString}, null, changeQuickRedirect, true, 6751, new Class[]{String.class, String.class}, Long.TYPE);
    if (result.isSupported) {
      return (Long) result.result;
    } else {
      // Stays 0 when parsing fails, so an unparsable string returns 0 rather than throwing, and
      // that result looks the same as the epoch itself.
      long date = 0L;
      SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.getDefault());
      try {
        date = sdf.parse(formatTime).getTime();
        date /= 1000L;
      } catch (ParseException e) {
        e.printStackTrace();
      }

      return date;
    }
  }

  public static String getShortTime(long stamp, boolean hasTime) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{stamp, new Byte(hasTime ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6752, new Class[]{Long.TYPE, Boolean.TYPE}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    } else {
      StringBuilder sb = new StringBuilder();
      Calendar nowCal = Calendar.getInstance();
      // Both calendars are set from seconds scaled to milliseconds, so they compare in the same
      // unit.
      nowCal.setTimeInMillis(SyncTime.getInstance().getTime() * 1000L);
      // MONTH is zero-based, hence the +1.
      int nowY = nowCal.get(Calendar.YEAR);
      int nowM = nowCal.get(Calendar.MONTH) + 1;
      int nowD = nowCal.get(Calendar.DAY_OF_MONTH);
      Calendar stampCal = Calendar.getInstance();
      stampCal.setTimeInMillis(stamp * 1000L);
      int y = stampCal.get(Calendar.YEAR);
      int m = stampCal.get(Calendar.MONTH) + 1;
      int d = stampCal.get(Calendar.DAY_OF_MONTH);
      // The stamp is not after now, so its year cannot exceed the current year, and this branch
      // means the same year. Future stamps and earlier years take the full-date form below.
      if (!nowCal.before(stampCal) && nowY <= y) {
        // Months are compared first, so a stamp from Feb 28 23:50 seen at Mar 1 00:10 shows month
        // and day, not a day-difference label.
        if (nowM > m) {
          sb.append(timestamp2BeijingTime(stamp, "M月d日"));
          if (hasTime) {
            sb.append(" ");
            sb.append(timestamp2BeijingTime(stamp, "HH:mm"));
          }
        } else if (nowD > d) {
          // Example: on the 10th, a stamp from the 8th gives diff 2 and one fixed label, the 9th
          // gives the other, and the 7th or earlier falls back to month and day.
          int diff = nowD - d;
          if (diff == 2) {
            sb.append(timestamp2BeijingTime(stamp, "\u524d\u5929"));
          } else if (diff == 1) {
            sb.append(timestamp2BeijingTime(stamp, "\u6628\u5929"));
          } else {
            sb.append(timestamp2BeijingTime(stamp, "M月d日"));
          }

          if (hasTime) {
            sb.append(" ");
            sb.append(timestamp2BeijingTime(stamp, "HH:mm"));
          }
        } else {
          // Same calendar day: 9,000 elapsed seconds give minute 150, then hour 2 and minute 30,
          // so the hour label is chosen. Minutes appear only when the hour is 0.
          int seconds = (int) ((nowCal.getTimeInMillis() - stampCal.getTimeInMillis()) / 1000L);
          int minute = seconds / 60;
          int hour = minute / 60;
          minute %= 60;
          if (hour > 2) {
            sb.append(timestamp2BeijingTime(stamp, "\u4eca\u5929"));
            if (hasTime) {
              sb.append(" ");
              sb.append(timestamp2BeijingTime(stamp, "HH:mm"));
            }
          } else if (hour > 0) {
            // The count digits are copied literally, because SimpleDateFormat only treats ASCII
            // letters as pattern fields.
            sb.append(timestamp2BeijingTime(stamp, hour + "\u5c0f\u65f6\u524d"));
          } else if (minute > 0) {
            sb.append(timestamp2BeijingTime(stamp, minute + "\u5206\u949f\u524d"));
          } else {
            sb.append(timestamp2BeijingTime(stamp, "\u521a\u521a"));
          }
        }
      } else {
        sb.append(timestamp2BeijingTime(stamp, "yyyy年M月d日"));
        if (hasTime) {
          sb.append(" ");
          sb.append(timestamp2BeijingTime(stamp, "HH:mm"));
        }
      }

      return sb.toString();
    }
  }

  public static String formatDuration(long durationMillis) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{durationMillis}, null, changeQuickRedirect, true, 6753, new Class[]{Long.TYPE}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    } else {
      // Each step truncates. 3,725,400 ms gives 3725 s and 62 min, printed as 01:02:05. Under an
      // hour the hour field is dropped, so 65,000 ms prints 01:05.
      long sec = durationMillis / 1000L;
      long min = sec / 60L;
      int hour = (int) (min / 60L);
      int minute = (int) (min % 60L);
      int second = (int) (sec % 60L);
      return hour > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second) : String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
  }
}
