/*
 * Keeps one process-wide registry of MyVideoView players keyed by string id, plus a PlayerConfig
 * built on first use and shared through static methods. getInstance creates the registry lazily,
 * and its constructor reads the mobile-network flag from getConfig, so whatever config is in place
 * before that first call sets the starting value. Players are added, looked up, released and
 * removed by id, and releasing a player means calling lli1lI1l on it.
 */
package unnamed;

import android.app.Application;

import java.util.LinkedHashMap;

import xyz.doikki.videoplayer.player.MyVideoView;

public class AppConfig2 {

    private static AppConfig2 instance;
    /**
     * Assigned at most once, because setConfig ignores every call after the field is set.
     */
    private static PlayerConfig config;
    private boolean playOnMobileNetwork;
    private LinkedHashMap<String, MyVideoView> players = new LinkedHashMap<>();

    public static AppConfig2 getInstance() {
        if (instance == null) {
            synchronized (AppConfig2.class) {
                if (instance == null) {
                    instance = new AppConfig2();
                }
            }
        }
        return instance;
    }

    public static PlayerConfig getConfig() {
        if (null == config)
            setConfig(null);
        return config;
    }

    public static void setConfig(PlayerConfig config1) {
        // Only the first call here has any effect, and a null argument builds the default config,
        // so calling getConfig before any setConfig locks in the defaults.
        if (null == config) {
            synchronized (PlayerConfig.class) {
                if (null == config) {
                    config = config1 != null ? config1 : PlayerConfig.newBuilder().build();
                }
            }
        }
    }

    private AppConfig2() {
        // The flag is copied once, so later config changes never reach it and only
        // setPlayOnMobileNetwork changes it afterwards.
        this.playOnMobileNetwork = getConfig().playOnMobileNetwork;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    public MyVideoView getPlayer(String id) {
        return players.get(id);
    }

    public void releaseAndRemovePlayer(String id) {
        releasePlayer(id, true);
    }

    public void addPlayer(MyVideoView player, String id) {
        if (!(player.getContext() instanceof Application)) {
            AdLogger.warn(null, "The Context of this MyVideoView is not an Application Context,you must remove it after release,or it will lead to memory leek.");
        }
        // An existing player under the same id gets lli1lI1l called and is removed before the new
        // player takes its place.
        MyVideoView oldPlayer = getPlayer(id);
        if (oldPlayer != null) {
            oldPlayer.lli1lI1l();
            removePlayer(id);
        }
        this.players.put(id, player);
    }

    public boolean isPlaying(String id) {
        MyVideoView player = getPlayer(id);
        if (player == null) {
            return false;
        } else {
            return player.I1ll1IIiIi();
        }
    }

    public boolean isPlayOnMobileNetwork() {
        return this.playOnMobileNetwork;
    }

    public void removePlayer(String id) {
        players.remove(id);
    }

    /**
     * With release false the player gets lli1lI1l but stays in the map under its id.
     */
    public void releasePlayer(String id, boolean release) {
        MyVideoView player = getPlayer(id);
        if (player != null) {
            player.lli1lI1l();
            if (release) {
                removePlayer(id);
            }
        }
    }

    /**
     * Drops every entry without calling lli1lI1l on any player.
     */
    public void clearPlayers() {
        players.clear();
    }
}
