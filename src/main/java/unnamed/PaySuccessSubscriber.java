package unnamed;

/** EventBus event MainActivity subscribes to (see EventBusSubscriberIndex). */
public class PaySuccessSubscriber {
}
