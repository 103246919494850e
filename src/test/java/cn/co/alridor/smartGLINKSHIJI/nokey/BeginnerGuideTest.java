package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.guide.v2.BeginnerGuideActivity;
import com.quariria.nokey.ui.guide.v2.BeginnerGuideFinishActivity;
import com.quariria.nokey.ui.guide.v2.BeginnerGuideStepActivity;

import org.junit.Test;

/** The key SDK's beginner guide, its steps and its finish screen. */
public class BeginnerGuideTest extends NokeyTestBase {

    @Test
    public void theGuideWalksThroughItsFourStepsToTheFinish() throws Exception {
        initKeySdk();
        BeginnerGuideActivity guide = open(BeginnerGuideActivity.class,
                new Intent(app(), BeginnerGuideActivity.class).putExtra("showJump", true));
        guide.getMBinding().tvBeginner.performClick();
        Intent next = nextScreen(3000);
        // Expected titles in order: the guide's page2 title, then the pro steps 2, 3 and 4. Four
        // entries mean four step screens before the finish.
        String[] titles = {app().getString(R.string.app_guide_page2_title), app().getString(R.string.app_guide_page2_pro_step2_title),
                app().getString(R.string.app_guide_page2_title_pro_step3_title), app().getString(R.string.app_guide_page2_title_pro_step4_title)};
        // Each pass checks that the pending intent targets a step screen, compares its title, then
        // taps tvIKnow to capture the next intent. After the fourth pass, next holds whatever the
        // last step started.
        for (String title : titles) {
            assertEquals(BeginnerGuideStepActivity.class.getName(), target(next));
            BeginnerGuideStepActivity step = open(BeginnerGuideStepActivity.class, next);
            assertEquals(title, step.getMBinding().tvTitle.getText().toString());
            step.getMBinding().tvIKnow.performClick();
            next = nextScreen(3000);
        }
        // With 4 titles there are 4 step screens, so the fifth captured intent must be the finish
        // screen.
        assertEquals(BeginnerGuideFinishActivity.class.getName(), target(next));
    }

    @Test
    public void skippingAStepClosesTheGuide() throws Exception {
        initKeySdk();
        BeginnerGuideActivity guide = open(BeginnerGuideActivity.class,
                new Intent(app(), BeginnerGuideActivity.class).putExtra("showJump", true));
        guide.getMBinding().tvBeginner.performClick();
        BeginnerGuideStepActivity step = open(BeginnerGuideStepActivity.class, nextScreen(3000));
        step.getMBinding().tvJump.performClick();
        settle(500);
        // Jump closes the guide screen behind the step as well as the step itself.
        assertTrue(step.isFinishing());
        assertTrue(guide.isFinishing());
    }
}
