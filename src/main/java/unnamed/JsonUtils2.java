/*
 * Offers static JSON helpers: a string lookup that tolerates missing keys, and a pretty-printer
 * that works character by character. formatJson scans the text once, tracking whether it is inside
 * a quoted string and how deeply it is nested, and hands tab output to appendIndent. Each method
 * times itself and prints only when the elapsed milliseconds exceed a fixed constant. The helpers
 * keep no state between calls.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {


    /**
     * 安全地从 JSONObject 中获取字符串
     * @param jsonObject JSON 对象
     * @param key 要获取的键
     *
     * @return 字符串值，如果 key 不存在或是 null，则返回 null
     *
     * @throws JSONException 如果 JSONException 发生
     */
    public static String getJsonString(JSONObject jsonObject, String key) throws JSONException {
        long startTime = System.currentTimeMillis();
        // A missing key and an explicit JSON null both yield null, so callers cannot tell them
        // apart. A null jsonObject fails here with NullPointerException.
        if (!jsonObject.has(key) || jsonObject.isNull(key)) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            // Elapsed time is compared with a fixed constant, and only above it is the time
            // printed with a string from StringDecryptor. The same check closes every method in
            // this class.
            if (executionTime > 1702285628732L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Reached only for a present, non-null value, and any JSONException from the lookup
        // propagates to the caller.
        String result = jsonObject.getString(key);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628732L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 格式化 JSON 字符串。
     *
     * @param jsonStr 待格式化的 JSON 字符串。
     * @return 格式化后的 JSON 字符串。
     */
    public static String formatJson(String jsonStr) {
        long startTime = System.currentTimeMillis();
        // Null and empty input both return the empty string without scanning.
        if (jsonStr == null || "".equals(jsonStr)) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628732L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        try {
            // Holds the previous character, so a quote or comma that follows a backslash is
            // treated as escaped.
            char last = '\0';
            char current;
            // Depth rises on each opening bracket and falls on each closing one outside strings.
            // Unbalanced input can drive it below zero, which appendIndent renders as no tabs.
            int indent = 0;
            boolean inArray = false; // 指示是否在字符串内
            StringBuilder builder = new StringBuilder();

            // Worked example: {"a":[1,2]} becomes {, then a tab and "a":[, then two tabs and 1, on
            // the next line, then two tabs and 2, then a tab and ], then }, each on its own line.
            // Whitespace already in the input is copied unchanged, so text that is already
            // formatted gains extra breaks.
            for (int i = 0; i < jsonStr.length(); i++) {
                current = jsonStr.charAt(i);

                // 遇到未转义的引号，切换是否在字符串内的状态
                if (current == '"' && last != '\\') {
                    inArray = !inArray;
                }

                switch (current) {
                    case '{':
                    case '[':
                        //  当输出 左大括号或左中括号以后，折行并缩进
                        builder.append(current);
                        // Brackets inside a quoted string are copied without a line break or a
                        // change of depth.
                        if (!inArray) {
                            builder.append('\n');
                            indent++;
                            appendIndent(builder, indent);
                        }
                        break;

                    case '}':
                    case ']':
                        // 当输出 右大括号或右中括号之前，折行并缩进
                        if (!inArray) {
                            builder.append('\n');
                            indent--;
                            appendIndent(builder, indent);
                        }
                        builder.append(current);
                        break;
                    case ',':
                        // 当输出 逗号以后，折行且保持原有缩进
                        builder.append(current);
                        if (last != '\\' && !inArray) {
                            builder.append('\n');
                            appendIndent(builder, indent);
                        }
                        break;
                    default:
                        builder.append(current);
                }

                // Two backslashes in a row cancel, so last becomes '\0' and a quote that follows
                // them counts as unescaped. For example, \\" ends a string.
                last = current == '\\' && last == '\\' ? '\0' : current;
            }

            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628732L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return builder.toString();
        } catch (Exception e) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1702285628732L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return "";
        }
    }

    /**
     * 根据 indent 参数的值给 JSON 字符串添加缩进。
     *
     * @param builder 存放 JSON 字符串的 StringBuilder 对象。
     * @param indent 缩进的级别。
     */
    private static void appendIndent(StringBuilder builder, int indent) {
        long startTime = System.currentTimeMillis();
        try {
            // Appends one tab per level, and a zero or negative level appends nothing.
            for (int i = 0; i < indent; i++) {
                builder.append('\t');
            }
        } catch (Exception e) {
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1702285628732L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


}
