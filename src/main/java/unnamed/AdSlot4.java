/*
 * Holds an ad slot number and a name in a mutable bean. Every getter, setter and toString times
 * itself with the wall clock and prints only when the elapsed milliseconds exceed a fixed
 * constant; neither constructor does this timing. toString joins decoded text with the slot and
 * the name, then closes with a quote and a brace.
 */
package unnamed;

public class AdSlot4 {
    private int slot;
    private String name;

    /**
     * Leaves slot at 0 and name at null until the setters or the other constructor assign them.
     */
    public AdSlot4() {
    }

    public void setSlot(int slot) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        this.slot = slot;

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628316L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        String value = this.name;

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628316L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public int getSlot() {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        int value = this.slot;

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628316L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        this.name = name;

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628316L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        // String concatenation turns a null name into the text null instead of failing, and the
        // slot appears as its decimal value.
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                slot +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                name + '\'' +
                '}';

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628316L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Assigns both fields directly, with no timing and no checks, so a null name is kept as given.
     */
    public AdSlot4(int slot, String name) {
        this.slot = slot;
        this.name = name;
    }
}
