package unnamed;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IVideoController;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;

/** The control handed to the player's control views: dkplayer's ControlWrapper of the player and its controller. */
public class DelegatingPlayerControl extends ControlWrapper {
    public DelegatingPlayerControl(MediaPlayerControl playerControl, IVideoController controller) {
        super(playerControl, controller);
    }
}
