package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.syvetor.answer.bean.VideoInitBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** When the answer overlay puts the red pocket (a rewarded video) on a question: the page's videoInit settings. */
@RunWith(RobolectricTestRunner.class)
public class AdRewardManagerTest {

    private static List<Integer> redPocketsUpTo(String settings, int maxCorrect) {
        AdRewardManager rewards = AdRewardManager.getInstance();
        rewards.initVideoBean(JSON.parseObject(settings, VideoInitBean.class));
        List<Integer> shown = new ArrayList<>();
        for (int correct = rewards.getCorrectCount(); correct <= maxCorrect; correct++) {
            rewards.setCorrectCount(correct);
            if (rewards.shouldShowAdVideo()) {
                shown.add(correct);
            }
        }
        return shown;
    }

    @Test
    public void everyIntervalthAnswerAfterTheStartCarriesTheRedPocketAndNoneWithoutAnInterval() {
        assertEquals("[4, 7, 10]", redPocketsUpTo("{\"correctTotal\":1,\"adVideoStart\":2,\"adVideoInterval\":3}", 10).toString());
        assertEquals("[]", redPocketsUpTo("{\"correctTotal\":0,\"adVideoStart\":0,\"adVideoInterval\":0}", 10).toString());
    }
}
