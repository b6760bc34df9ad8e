package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.MyVideoView;

/**
 * 视频播放器的音频焦点管理
 */
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {


    private AudioManager audioManager;
    private WeakReference<MyVideoView> videoViewRef;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    //请求焦点失败时，获得焦点后恢复播放
    private boolean resumeOnFocusGain = false;
    //焦点丢失时是否Pause播放器
    private boolean pausedByFocusLoss = false;

    private int focusState = AudioManager.AUDIOFOCUS_NONE;

    public AudioFocusHelper(@NonNull MyVideoView videoView) {
        videoViewRef = new WeakReference<>(videoView);
        Context context = videoView.getContext().getApplicationContext();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 请求获取焦点
     */
    public void requestFocus() {
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }
        if (audioManager == null)
            return;
        int result = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            resumeOnFocusGain = true;
        }
    }

    /**
     * 放弃音频焦点
     */
    public void abandonFocus() {
        if (audioManager == null)
            return;
        resumeOnFocusGain = false;
        focusState = AudioManager.AUDIOFOCUS_NONE;
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        if (focusState == focusChange) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatchFocusChange(focusChange);
            }
        });
        focusState = focusChange;
    }

    private void dispatchFocusChange(int focusChange) {
        MyVideoView videoView = videoViewRef.get();
        if (videoView == null)
            return;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (videoView.isPlaying()) {
                    pausedByFocusLoss = true;
                    videoView.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                if (resumeOnFocusGain || pausedByFocusLoss) {
                    videoView.start();
                    resumeOnFocusGain = false;
                    pausedByFocusLoss = false;
                }
                if (!videoView.Ililii1li()) {
                    videoView.il1l1(1.0f, 1.0f);
                }
                break;
        }
    }


}
