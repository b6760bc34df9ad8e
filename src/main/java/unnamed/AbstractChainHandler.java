/*
 * Implements a chain of responsibility over ConditionHandler: check first asks this handler's own
 * canHandle and, if that declines, forwards the same context and scene to nextHandler. The first
 * handler in the chain that accepts decides the answer. Handlers are linked by setNext, which
 * writes the nextHandler field that getNext reads back. The chain answers false only when every
 * handler declines and the last one has no successor.
 */
package unnamed;

import android.content.Context;

/**
 * @Desc: 责任链模式的基类
 */
public abstract class AbstractChainHandler implements ConditionHandler {

    @Override
    public ConditionHandler getNext() {
        long currentTimeMillis = System.currentTimeMillis();
        ConditionHandler next = this.nextHandler;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628320L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return next;
    }

    @Override
    public void setNext(ConditionHandler next) {
        long currentTimeMillis = System.currentTimeMillis();
        this.nextHandler = next;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628320L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean check(Context context, String scene) {
        long currentTimeMillis = System.currentTimeMillis();
        // A true from this handler ends the walk, so later handlers are not consulted.
        if (canHandle(context, scene)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1702285628320L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Forwarding is recursive, so each linked handler adds a stack frame, and a chain that
        // loops back on itself would keep recursing.
        if (nextHandler != null) {
            boolean result = nextHandler.check(context, scene);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1702285628320L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628320L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Subclasses decide acceptance here; condition receives the scene string passed to check.
     */
    public abstract boolean canHandle(Context context, String condition);

    /**
     * Public and assignable directly, so setNext is not the only way to link handlers; null marks
     * the end of the chain.
     */
    public ConditionHandler nextHandler;
}
