/*
 * Provides a shared base for ad loaders built on AdLoader. It reads reporting fields by reflection
 * from an object that subclasses supply through createReflectTarget, turns a price ratio string
 * into the ratio field and maps that field to a tag, builds stat maps and Baidu RequestParameters
 * from cached bid records, and forwards events to the ad listener. reportLoadResult depends on
 * createReflectTarget, which returns null here, so the reporter fields stay null unless a subclass
 * overrides it. getRatioTag reads whatever parseRatio last stored, so parseRatio must run first to
 * get anything but the default tag.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class BaseAdLoader extends AdLoader {
    /**
     * Stored by parseRatio when the input is null or empty; getRatioTag compares against it by
     * exact equality.
     */
    private static final double INVALID_RATIO = -1.0d;
    /**
     * Equal to the initial ratio value, so getRatioTag treats a ratio that parseRatio never set as
     * this case and picks a tag by isBidding.
     */
    private static final double MIN_POSITIVE_RATIO = Double.MIN_VALUE;
    /**
     * Stored when the string is not a number; getRatioTag has no branch for it, so it gets the
     * same tag as any parsed ratio.
     */
    private static final double PARSE_FAILED_RATIO = -2.0d;
    /**
     * Starts at Double.MIN_VALUE, the smallest positive double, so a loader whose ratio was never
     * parsed matches MIN_POSITIVE_RATIO.
     */
    private double ratio = Double.MIN_VALUE;

    public BaseAdLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewState viewState, String str) {
        super(context, provider, positionConfigItem, adListener, viewState, str);
    }

    /**
     * Fills the five adInfoReporter fields from string fields of the object returned by
     * createReflectTarget, read by name with ReflectUtils. If that object is null, every reporter
     * field is set to null.
     */
    @Override // com.talratra.guang.adcore.ad.loader.AdLoader
    public void reportLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        Object createReflectTarget = null;
        try {
            createReflectTarget = createReflectTarget();
        } catch (Throwable unused) {
            // A throwing createReflectTarget is only logged and treated as null, so the reporter
            // is still reset below.
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (createReflectTarget != null) {
            ReflectUtils from = ReflectUtils.reflect(createReflectTarget);
            Object obj = from.field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
            Object obj2 = from.field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
            Object obj3 = from.field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
            Object obj4 = from.field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
            Object obj5 = from.field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
            Object obj6 = from.field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
            // A field whose value is not a String becomes null; the sixth value is only logged and
            // never reported.
            str3 = obj instanceof String ? (String) obj : null;
            str6 = obj2 instanceof String ? (String) obj2 : null;
            str2 = obj3 instanceof String ? (String) obj3 : null;
            str = obj4 instanceof String ? (String) obj4 : null;
            str5 = obj5 instanceof String ? (String) obj5 : null;
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str6 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str5 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + obj6);
            // str4 exists so that both branches assign the value handed to setFifthField.
            str4 = str5;
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str6 = null;
        }
        // The Nth field read above goes to reporter setter N; for example, the third value, obj3,
        // ends up in setThirdField.
        adInfoReporter.setThirdField(str2);
        adInfoReporter.setFifthField(str4);
        adInfoReporter.setFourthField(str);
        adInfoReporter.setSecondField(str6);
        adInfoReporter.setFirstField(str3);
        // Elapsed milliseconds of this method; they are printed only when they pass the fixed
        // threshold, the same check every method here uses.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses one of four tag strings from ratio: one for INVALID_RATIO, two for the untouched
     * MIN_POSITIVE_RATIO depending on isBidding, and one for every other value, including
     * PARSE_FAILED_RATIO and any parsed ratio.
     */
    public final String getRatioTag() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = this.ratio;
        String decrypt = d == INVALID_RATIO ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : d == MIN_POSITIVE_RATIO ? isBidding() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return decrypt;
    }

    /**
     * Returns an empty map for a null loader. Otherwise it stores the price in hundredths as an
     * int, where 1.237 gives (int) 123.7 = 123 because the cast truncates, and a too-large price
     * saturates at Integer.MAX_VALUE.
     */
    public HashMap<String, Object> buildStatMap(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, Object> hashMap = new HashMap<>();
        if (adLoader != null) {
            hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf((int) (adLoader.getPrice() * 100.0d)));
            String sourceType = adLoader.getAdSource().getSourceType();
            // Source types are tested in order against six names and give codes 1 to 5 and 9; any
            // other type gets 10.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 5);
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 9);
            } else {
                hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 10);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return hashMap;
    }

    /**
     * Divides the number by 100 and stores the result in ratio, so "250" gives 2.5. Null or empty
     * input stores INVALID_RATIO (-1.0). A string that does not parse stores PARSE_FAILED_RATIO
     * (-2.0); a blank " " passes the emptiness check but fails to parse, so it lands here. Every
     * path overwrites ratio and returns the stored value.
     */
    public final double parseRatio(@Nullable String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str != null && !str.isEmpty()) {
            try {
                this.ratio = Double.parseDouble(str) / 100.0d;
            } catch (Exception unused) {
                this.ratio = PARSE_FAILED_RATIO;
            }
            double d = this.ratio;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1702285628082L) {
                System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return d;
        }
        this.ratio = INVALID_RATIO;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1702285628082L) {
            System.out.println(currentTimeMillis3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return INVALID_RATIO;
    }

    /**
     * Looks up the cached bid record for this loader's eCPM and bidding mode. When a record
     * exists, four of its entries are copied into the builder as custom extensions and its text is
     * kept on the reporter; with no record the builder comes back empty.
     */
    public RequestParameters.Builder buildRequestParameters() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // getEcpm is cast to int before the lookup, so 12.9 becomes 12.
        ArrayMap<String, String> recordInfo = BidRecordCache.getInstance().getRecordInfo((int) getEcpm(), isBidding());
        AppLogger.verbose(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isBidding() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adSourceId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (recordInfo != null ? recordInfo.toString() : ""));
        if (recordInfo != null) {
            // addCustExt returns the builder, so the four calls chain; an entry missing from the
            // record is passed as null.
            builder.addCustExt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), recordInfo.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).addCustExt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), recordInfo.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).addCustExt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), recordInfo.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).addCustExt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), recordInfo.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            adInfoReporter.setRecordInfo(recordInfo.toString());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return builder;
        }
        return builder;
    }

    /**
     * True only when getLoaderType returns 5; getRatioTag and buildRequestParameters both branch
     * on it.
     */
    public final boolean isBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = getLoaderType() == 5;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return z;
        }
        return z;
    }

    /**
     * Builds a text dump of obj: the class name and a separator, then one entry per field declared
     * directly on that class. Each entry is indented two spaces as name, separator and value, and
     * ends with a system property read once at the start. Inherited fields are not included, and
     * obj must be non-null because getClass is called on it first.
     */
    public String dumpFields(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> cls = obj.getClass();
        StringBuilder sb = new StringBuilder();
        String property = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(cls.getName());
        sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(property);
        for (Field field : cls.getDeclaredFields()) {
            field.setAccessible(true);
            sb.append("  ");
            sb.append(field.getName());
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Object obj2 = null;
            try {
                // If reading a field is refused, its value is appended as null.
                obj2 = field.get(obj);
            } catch (IllegalAccessException unused) {
            }
            sb.append(obj2);
            sb.append(property);
        }
        String sb2 = sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return sb2;
        }
        return sb2;
    }

    /**
     * With an AdController2 listener, the code and message are wrapped in an AdSlot4 and passed to
     * hideAd. Any other listener only gets onAdRendered and the arguments are dropped; a null
     * listener means nothing happens.
     */
    public void dispatchEvent(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = this.adListener;
        if (adListener2 != null) {
            if (adListener2 instanceof AdController2) {
                ((AdController2) adListener2).hideAd(new AdSlot4(i, str));
            } else {
                adListener2.onAdRendered();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports true, since this class adds no availability check of its own.
     */
    @Override // com.talratra.guang.adcore.ad.loader.AdLoader
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        return true;
    }

    /**
     * Returns null here, which makes reportLoadResult set every reporter field to null; subclasses
     * return the object whose fields it reads. Any Throwable it throws is caught by
     * reportLoadResult, which then acts as if null were returned.
     */
    public Object createReflectTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628082L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }
}
