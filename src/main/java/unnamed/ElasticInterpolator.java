package unnamed;

import android.view.animation.Interpolator;

/**
 * 弹性插值器
 * 实现了弹性动画效果
 * 使用正弦函数模拟弹簧震荡效果
 */
public class ElasticInterpolator implements Interpolator {
    private float period;    // 震荡周期

    /**
     * 构造方法
     * @param period 震荡周期
     */
    public ElasticInterpolator(float period) {
        this.period = period;
    }

    /**
     * 计算插值
     * 使用指数衰减 + 正弦震荡的组合实现弹性效果
     * @param input 输入值(0-1)
     * @return 插值结果
     */
    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2.0, -10.0f * input) *
                      Math.sin((input - (period / 4.0f)) * (2.0f * Math.PI) / period) + 1.0f);
    }
}
