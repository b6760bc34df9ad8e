package com.syvetor.answer.bean;

/**
 * An area of the page (dp) where touches go to the page and not to the video.
 */
public class DisableTouchAreaBean {
    public int x;
    public int y;
    public int w;
    public int h;
}
