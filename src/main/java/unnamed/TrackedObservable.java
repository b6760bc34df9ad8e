/*
 * Observable that marks itself changed before every notifyObservers, so observers hear every call.
 */
package unnamed;

import java.util.Observable;

/**
 * 每次通知都送达观察者的 Observable（先标记变化再通知）
 */
public class TrackedObservable extends Observable {
    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
