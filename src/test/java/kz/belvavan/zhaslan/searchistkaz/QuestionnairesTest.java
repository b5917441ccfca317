/*
 * Robolectric tests of the screening questionnaires. They cover the oncology test for men and
 * women from consent to result, single question screens checked for what they score, the consent
 * screen, the screening hub, and the cardiology and diabetes tests. Answers are given as digit
 * strings, each digit tapping one answer button and following the screen it starts. Scores are
 * kept in shared preferences as strings, with "" for none, so tests seed and read them through
 * SharedPreference. A result screen is checked by its text and by the risk drawable it shows.
 */
package kz.belvavan.zhaslan.searchistkaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kz.belvavan.zhaslan.searchistkaz.activities.AreasFragment;
import kz.belvavan.zhaslan.searchistkaz.activities.ChooseTest;
import kz.belvavan.zhaslan.searchistkaz.activities.Oncology;
import kz.belvavan.zhaslan.searchistkaz.activities.ResultActivity;
import kz.belvavan.zhaslan.searchistkaz.activities.ResultDiabet;
import kz.belvavan.zhaslan.searchistkaz.activities.Screening;
import kz.belvavan.zhaslan.searchistkaz.activities.SigningAgree;
import kz.belvavan.zhaslan.searchistkaz.activities.ThanksforTest;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.test.cardiology.oneTen.FirstCardio;
import kz.belvavan.zhaslan.searchistkaz.test.diabet.FirstDiabet;
import kz.belvavan.zhaslan.searchistkaz.test.men.thirtyOneThirtySix.ThirtyOne;
import kz.belvavan.zhaslan.searchistkaz.test.men.twentyOneThirty.TwentyNine;
import kz.belvavan.zhaslan.searchistkaz.test.men.twentyOneThirty.TwentyTwo;
import kz.belvavan.zhaslan.searchistkaz.test.women.elevenTwenty.Eleven;
import kz.belvavan.zhaslan.searchistkaz.test.women.elevenTwenty.Seventeen;
import kz.belvavan.zhaslan.searchistkaz.test.women.oneTen.Three;

/** The questionnaires, answered screen by screen from their tiles to their results. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnairesTest {

    /**
     * Answer buttons in order, indexed by the digit minus '1', so only digits 1 to 5 pick a
     * button.
     */
    private static final int[] ANSWERS = {R.id.firstAnswer, R.id.secondAnswer, R.id.thirdAnswer, R.id.forthAnswer, R.id.fiveAnswer};
    /**
     * The general recommendation that both oncology results here begin with, leading space
     * included.
     */
    private static final String GENERAL = " Общее наблюдение и обследование по показаниям по месту жительства.";

    private final Application app = RuntimeEnvironment.getApplication();

    /** Answers one question a digit (1 = firstAnswer …) and gives the screen that follows. */
    private static Activity answer(Activity screen, String answers) {
        // Each digit must start exactly one new screen, since AppRun.next waits for it; the screen
        // reached last is returned, so a string's length is the number of questions passed.
        for (char answer : answers.toCharArray()) {
            screen.findViewById(ANSWERS[answer - '1']).performClick();
            screen = AppRun.open(AppRun.next(screen));
        }
        return screen;
    }

    /** Test tile, consent, sex, the answers, and the result ThanksforTest opens after 8 s. */
    private static Activity oncology(int sex, String answers) {
        Activity consent = AppRun.tap(AppRun.launch(), R.id.testButton);
        // Yes on consent opens ChooseTest, whose men or women button opens the first question.
        Activity thanks = answer(AppRun.tap(AppRun.tap(consent, R.id.yes), sex), answers);
        assertEquals(ThanksforTest.class, thanks.getClass());
        // ThanksforTest starts the result only after a delay; idling 8 s of fake time lets that
        // delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Activity result = AppRun.open(AppRun.next(thanks));
        assertEquals(ResultActivity.class, result.getClass());
        return result;
    }

    /**
     * Names the risk picture by the drawable resource it was created from, to compare with
     * low_level, middle_level or high_level.
     */
    private static int risk(Activity result) {
        return shadowOf(((ImageView) result.findViewById(R.id.level_risk)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity result) {
        return ((TextView) result.findViewById(R.id.resultTxt)).getText().toString();
    }

    @Test
    public void mensRunGivesTheRecommendationsAndRiskOfItsAnswers() {
        // over 50; North Kazakhstan; enlarged lymph nodes; skin changes; swallowing trouble, bowel diseases
        // and false urges; no men's examination room
        Activity result = oncology(R.id.men, "511212222212212212222122222212122222");
        assertEquals(GENERAL
                + " \n\nОсмотр дерматолога."
                + " \n\nУзи щитовидной железы + анализ крови на гормоны щитовидной железы консультация эндокринолога."
                + " \n\nЭкспресс тест кала на скрытую кровь + при положительном результате экспресс теста кала на скрытую кровь = колоноскопия.",
                text(result));
        assertEquals(R.drawable.middle_level, risk(result));
        // The result text is also saved as the user's result, which the profile on the launcher
        // then shows.
        assertEquals(text(result), SharedPreference.getUserResult(app));

        // no city chosen yet: the recommendation starts with the area
        assertEquals(AreasFragment.class, AppRun.tap(result, R.id.recommendation).getClass());
    }

    @Test
    public void womensRunGivesTheRecommendationsAndRiskOfItsAnswers() {
        // over 50; the five breast questions (16-20) answered yes
        Activity result = oncology(R.id.women, "511222222222222111112112222212122222222222222222");
        assertEquals(GENERAL + " \n\nМаммография +  узи молочных желез + консультация маммолога.", text(result));
        assertEquals(R.drawable.low_level, risk(result));
    }

    /** Opens one question screen by itself and picks an answer there. */
    private Activity pick(Class<? extends Activity> question, int answer) {
        // Opened alone, with no run before it, so the preferences show only this one answer's
        // effect.
        Activity screen = AppRun.open(new Intent(app, question));
        screen.findViewById(answer).performClick();
        return screen;
    }

    @Test
    public void riskAnswersScoreOnce() {
        // women: radiation at work (3, eighth option) opens Four once and adds no main point
        Activity three = pick(Three.class, R.id.eightAnswer);
        assertEquals("1", SharedPreference.getShhZh(app));
        assertEquals("", SharedPreference.getMainPoints(app));
        assertNotNull(shadowOf(three).getNextStartedActivity());
        // getNextStartedActivity removes what it returns, so a null on the second read proves the
        // tap started only one screen.
        assertNull(shadowOf(three).getNextStartedActivity());

        // men: swallowing trouble (22), bowel diseases (29), false urges (31); women: orange-peel skin (17)
        pick(TwentyTwo.class, R.id.firstAnswer);
        pick(TwentyNine.class, R.id.firstAnswer);
        pick(ThirtyOne.class, R.id.firstAnswer);
        pick(Seventeen.class, R.id.firstAnswer);
        // The four answers split 1, 2 and 1 across the three counters, each starting from empty.
        assertEquals("1", SharedPreference.getPshhPoints(app));
        assertEquals("2", SharedPreference.getTkPoints(app));
        assertEquals("1", SharedPreference.getMzhPoints(app));

        // women: enlarged lymph nodes (11) add one to Lf, as to each other counter
        SharedPreference.setLfPoints(app, "3");
        // Seeded with 3 just before, so 4 shows that the answer adds to the stored count instead
        // of setting it.
        pick(Eleven.class, R.id.firstAnswer);
        assertEquals("4", SharedPreference.getLfPoints(app));
    }

    @Test
    public void answerButtonWithNothingChosenAsksForAnAnswer() {
        Activity first = AppRun.tap(AppRun.tap(AppRun.tap(AppRun.launch(), R.id.testButton), R.id.yes), R.id.women);
        // Pressing answer before picking any option must only toast; a null next activity shows
        // the screen stayed where it was.
        first.findViewById(R.id.answer).performClick();
        assertEquals("Выберите вариант ответа", AppRun.toast("Выберите"));
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void consentTogglesItsTextClearsEarlierScoresOnYesAndClosesOnNo() {
        // Scores left from an earlier run, which yes on consent must clear.
        SharedPreference.setMainPoints(app, "3");
        SharedPreference.setMzhPoints(app, "4");
        SharedPreference.setShhZh(app, "2");
        Activity consent = AppRun.tap(AppRun.launch(), R.id.testButton);
        assertEquals(SigningAgree.class, consent.getClass());

        ExpandableTextView text = consent.findViewById(R.id.expandableTextView);
        consent.findViewById(R.id.more_info).performClick();
        // One second of fake time lets the expansion complete before isExpanded is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text.isExpanded());

        assertEquals(ChooseTest.class, AppRun.tap(consent, R.id.yes).getClass());
        assertEquals("", SharedPreference.getMainPoints(app));
        assertEquals("", SharedPreference.getMzhPoints(app));
        assertEquals("", SharedPreference.getShhZh(app));

        // No closes the consent screen itself instead of starting another.
        consent.findViewById(R.id.no).performClick();
        assertTrue(consent.isFinishing());
    }

    @Test
    public void screeningHubLeadsOncologyToTheConsent() {
        Activity hub = AppRun.tap(AppRun.launch(), R.id.screeningButton);
        assertEquals(Screening.class, hub.getClass());
        Activity oncology = AppRun.tap(hub, R.id.oncology);
        assertEquals(Oncology.class, oncology.getClass());
        assertEquals(SigningAgree.class, AppRun.tap(oncology, R.id.testButton).getClass());
        // Back on the oncology hub finishes it rather than starting a screen.
        oncology.findViewById(R.id.back).performClick();
        assertTrue(oncology.isFinishing());
    }

    @Test
    public void cardiologyRunAddsUpItsScoreFromAClearStart() {
        // A stale score of 7: the final 12 is exactly this run's points, 3 + 3 + 1 + 3 + 1 + 1, so
        // the run must have started from zero.
        SharedPreference.setCARDIOLOGY(app, "7");
        Activity cardiology = AppRun.tap(AppRun.tap(AppRun.launch(), R.id.screeningButton), R.id.cardiology);
        Activity first = AppRun.tap(cardiology, R.id.testButton);
        assertEquals(FirstCardio.class, first.getClass());
        // woman; 40-50 (+2), changed after going back to 50-60 (+3)
        Activity second = answer(first, "2");
        // Back on the third screen must undo the +2 of the first age answer, or the total would be
        // 14.
        answer(second, "3").onBackPressed();
        // question 5 yes (+3), 13 yes (+1), 15 yes (+3), 16 yes (+1), 22 no (+1)
        Activity result = answer(second, "4" + "22122222221211222212");
        assertEquals(ResultDiabet.class, result.getClass());
        assertEquals("12", SharedPreference.getCARDIOLOGY(app));
    }

    @Test
    public void diabetesRunsGiveEachVerdictAtItsEdges() {
        Activity hub = AppRun.tap(AppRun.launch(), R.id.screeningButton);
        // going back two questions and answering again drops their points
        Activity second = answer(AppRun.open(AppRun.next(AppRun.tap(hub, R.id.diabet))), "1");
        String firstPoints = SharedPreference.getDiabet(app);
        Activity third = answer(second, "1");
        answer(third, "4").onBackPressed();
        third.onBackPressed();
        answer(second, "2");
        // The points after answering 1 on the second question, 4 on the third and backing out of
        // both must equal those after the first answer; the equality also needs 2 on the second
        // question to add nothing.
        assertEquals(firstPoints, SharedPreference.getDiabet(app));

        // the first run leaves 21 points; the next starts clear although its first answer adds nothing
        Object[][] runs = {
                {"11423231", 21, "более 20", R.drawable.high_level},
                {"21423111", 11, "Менее 12", R.drawable.low_level},
                {"11412111", 12, "12–14", R.drawable.middle_level},
                {"11413111", 14, "12–14", R.drawable.middle_level},
                {"11413211", 15, "15–20", R.drawable.high_level},
                {"11423221", 20, "15–20", R.drawable.high_level},
        };
        Activity result = null;
        // The totals sit on the edges of each verdict: 11 is low, 12 and 14 are middle, 15 and 20
        // are the 15–20 high band, and 21 is in the top band.
        for (Object[] run : runs) {
            Activity first = AppRun.open(AppRun.next(AppRun.tap(hub, R.id.diabet)));
            assertEquals(FirstDiabet.class, first.getClass());
            result = answer(first, (String) run[0]);
            assertEquals(ResultDiabet.class, result.getClass());
            assertEquals(String.valueOf(run[1]), SharedPreference.getDiabet(app));
            // The verdict text starts with the band the total falls in, and the failure message
            // shows the whole text.
            assertTrue(text(result), text(result).startsWith((String) run[2]));
            assertEquals(run[3], risk(result));
        }
        // Reset on the last result leads back to the main screen.
        assertEquals(MainActivity.class, AppRun.tap(result, R.id.reset).getClass());
    }
}
