package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewState {
    private boolean ready;
    private boolean active;
    private JSONObject payload;
    private ViewHolderFactory callback;
    private int position;
    private boolean locked = false;
    private boolean cancelled = false;
    private ViewGroup container;
    private boolean loaded;
    private int[] sizes;
    private String message;
    private String title;

    public boolean getReady() {
        long l = System.currentTimeMillis();

        boolean result = ready;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public void clearPayload() {
        long l = System.currentTimeMillis();

        payload = null;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public ViewHolderFactory getCallback() {
        long l = System.currentTimeMillis();

        ViewHolderFactory result = callback;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public void markPayloadTrue() {
        long l = System.currentTimeMillis();

        try {
            if (payload == null)
                payload = new JSONObject();
            payload.put(StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ), true);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void setPosition(
            int position
    ) {
        long l = System.currentTimeMillis();

        this.position = position;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void setLocked(boolean locked) {
        long l = System.currentTimeMillis();

        this.locked = locked;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public ViewGroup getContainer() {
        long l = System.currentTimeMillis();

        ViewGroup result = container;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public void setTitle(String title) {
        long l = System.currentTimeMillis();

        this.title = title;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public String getMessage() {
        long l = System.currentTimeMillis();

        String result = message;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public void mergePayload(JSONObject payload) {
        long l = System.currentTimeMillis();

        if (this.payload == null)
            this.payload = payload;
        else DeviceReport.copyJson(payload, this.payload);

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public boolean getLocked() {
        long l = System.currentTimeMillis();

        boolean result = locked;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public String getTitle() {
        long l = System.currentTimeMillis();

        String result = title;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public int getPosition() {
        long l = System.currentTimeMillis();

        int result = position;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public JSONObject getPayload() {
        long l = System.currentTimeMillis();

        JSONObject result = payload;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public void setActive(boolean active) {
        long l = System.currentTimeMillis();

        this.active = active;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public boolean getActive() {
        long l = System.currentTimeMillis();

        boolean result = active;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public void setReady(boolean ready) {
        long l = System.currentTimeMillis();

        this.ready = ready;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void setCallback(
            ViewHolderFactory fv
    ) {
        long l = System.currentTimeMillis();

        callback = fv;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void setCancelled(
            boolean cancelled
    ) {
        long l = System.currentTimeMillis();

        this.cancelled = cancelled;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void setContainer(
            ViewGroup view
    ) {
        long l = System.currentTimeMillis();

        container = view;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public boolean getLoaded() {
        long l = System.currentTimeMillis();

        boolean result = loaded;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public void setSizes(
            int[] sizes
    ) {
        long l = System.currentTimeMillis();

        this.sizes = sizes;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void setMessage(String message) {
        long l = System.currentTimeMillis();

        this.message = message;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public void setLoaded(
            boolean loaded
    ) {
        long l = System.currentTimeMillis();

        this.loaded = loaded;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));

    }

    public boolean getCancelled() {
        long l = System.currentTimeMillis();

        boolean result = cancelled;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }

    public int[] getSizes() {
        long l = System.currentTimeMillis();

        int[] result = sizes;

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628309L)
            System.out.println(elapsed + StringDecryptor.decrypt(
                    new byte[]{}
                    , new byte[]{}
            ));


        return result;
    }
}
