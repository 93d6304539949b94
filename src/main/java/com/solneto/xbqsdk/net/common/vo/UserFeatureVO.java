package com.solneto.xbqsdk.net.common.vo;

import com.google.gson.annotations.JsonAdapter;
import com.solneto.xbqsdk.net.TimestampTypeAdapter;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A feature the user holds: it may be limited by a remaining amount and/or an expiry time.
 * expireTime travels as epoch milliseconds, also in the local cache.
 */
public class UserFeatureVO {

    private String feature;

    private boolean limitAmount;

    private int amount;

    private boolean limitExpireTime;

    /**
     * The adapter writes and reads epoch milliseconds, so this field keeps the same form through
     * parsing and the local cache.
     */
    @JsonAdapter(TimestampTypeAdapter.class)
    private Timestamp expireTime;

    public String getFeature() {
        return feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public Timestamp getExpireTime() {
        return expireTime;
    }

    /**
     * Usable now: not expired (when limited by time) and some amount left (when limited by amount).
     */
    public boolean isValid() {
        // Each limit is checked only when its flag is set. An amount of 0 counts as used up, and
        // with limitExpireTime set a null expireTime throws.
        return (!limitExpireTime || expireTime.after(new Date()))
                && (!limitAmount || amount > 0);
    }

    /**
     * Short form without the feature name, e.g. "2025-01-31 到期", "剩余：3 永久有效" or "已过期".
     */
    public String formatSimpleFeature() {
        StringBuilder sb = new StringBuilder();
        if (limitAmount) {
            // The trailing space separates the amount from the expiry part, as in "剩余：3 永久有效".
            sb.append("剩余：").append(amount).append(' ');
        }
        if (!limitExpireTime) {
            sb.append("永久有效");
        } else if (expireTime.after(new Date())) {
            // Formats with the default locale and time zone, so the day shown follows the device's
            // zone.
            sb.append(new SimpleDateFormat("yyyy-MM-dd").format(expireTime)).append(" 到期");
        } else {
            sb.append("已过期");
        }
        return sb.toString();
    }
}
