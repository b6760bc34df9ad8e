package unnamed;

/**
 * 加载链中一类图层的标记（AdReportTracker 统计时把已消耗的这类图层记为 0）；树中没有哪个图层标明是它
 */
public interface AdLoaderCallback {
}
