/*
 * fastjson PropertyPreFilter that decides which properties of a BaseModel2 subclass are
 * serialized. The constructor collects the names of declared fields that carry @JSONField into
 * excludeNames. apply then lets through, for instances of that class, only properties with those
 * names, provided at least one annotated field exists. Null sources and objects of other classes
 * pass unfiltered.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {
    private final Set<String> includeNames = new HashSet<String>();
    private final Set<String> excludeNames = new HashSet<String>();

    private final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends BaseModel2> clazz) {
        super();

        this.targetClass = clazz;

        // getDeclaredFields covers only fields declared on clazz itself, so annotations on
        // superclass fields are not collected.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField != null) {
                excludeNames.add(jsonField.name());
            }
        }
    }

    /**
     * Returns the live annotated-name set that apply uses as its pass list.
     */
    public Set<String> getIncludes() {
        long ms = System.currentTimeMillis();
        Set<String> v = excludeNames;
        ms = System.currentTimeMillis() - ms;
        if (ms > 1702285628292L) {
            System.out.println(ms + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns the live set that apply checks first to reject a name; adding to it changes what
     * apply lets through.
     */
    public Set<String> getExcludes() {
        long ms = System.currentTimeMillis();
        Set<String> v = includeNames;
        ms = System.currentTimeMillis() - ms;
        if (ms > 1702285628292L) {
            System.out.println(ms + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {
        long ms = System.currentTimeMillis();
        if (source == null) {
            ms = System.currentTimeMillis() - ms;
            if (ms > 1702285628292L) {
                System.out.println(ms + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Nested values of other types reach this check and are written unfiltered.
        if (targetClass != null) {
            if (!targetClass.isInstance(source)) {
                ms = System.currentTimeMillis() - ms;
                if (ms > 1702285628292L) {
                    System.out.println(ms + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        if (this.includeNames.contains(name)) {
            ms = System.currentTimeMillis() - ms;
            if (ms > 1702285628292L) {
                System.out.println(ms + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (excludeNames.size() != 0 && !excludeNames.contains(name)) {
            ms = System.currentTimeMillis() - ms;
            if (ms > 1702285628292L) {
                System.out.println(ms + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        ms = System.currentTimeMillis() - ms;
        if (ms > 1702285628292L) {
            System.out.println(ms + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public Class<?> getTargetClass() {
        long ms = System.currentTimeMillis();
        Class<?> v = targetClass;
        ms = System.currentTimeMillis() - ms;
        if (ms > 1702285628292L) {
            System.out.println(ms + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return v;
    }

}
