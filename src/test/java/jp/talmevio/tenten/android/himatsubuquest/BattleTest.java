package jp.talmevio.tenten.android.himatsubuquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.talmevio.tenten.android.himatsubuquest.window.HomeWindow;
import jp.talmevio.tenten.android.himatsubuquest.window.LevelPointWindow;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	private Screen screen;
	private MainProcess process;
	private StatusBean bean;

	/**
	 * Starts on floor 1, where every enemy is a slime (unbookmarked, so its blows are not halved);
	 * keys are PREF_KEY_STATUS_ names, "ARMOR"/"WEAPON" equip one.
	 */
	private void start(Object... kv) {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor e = app.getSharedPreferences("PREF_HIMATSUBU_QUEST", Context.MODE_PRIVATE).edit()
				.putLong("PREF_KEY_STATUS_NOW_DISTANCE", 1).putLong("PREF_KEY_STATUS_TOTAL_DISTANCE", 500000)
				.putString("PREF_KEY_STATUS_BOOKMARK", "BUG");
		for (int i = 0; i < kv.length; i += 2) {
			String k = "PREF_KEY_STATUS_" + kv[i];
			Object v = kv[i + 1];
			if (v instanceof Integer) {
				e.putInt(k, (Integer) v);
			} else if (v instanceof Long) {
				e.putLong(k, (Long) v);
			} else {
				e.putString("PREF_KEY_STATUS_NOW_EQUIP_" + kv[i], (String) v).putString("PREF_KEY_STATUS_EQUIP_" + kv[i], (String) v)
						.putBoolean(k + "_SET_" + v, true);
			}
		}
		e.commit();
		screen = new Screen(new Intent(app, MainActivity.class));
		screen.run(500);
		screen.tap(140, 105);
		process = (MainProcess) Screen.field(screen.activity, "mGameProcess");
		bean = ((Status) Screen.field(process, "mStatus")).getStatusBean();
	}

	private Object field(String name) {
		return Screen.field(process, name);
	}

	/** Walks right until the nearest enemy is engaged, then lets go. */
	private EnemyObject engage() {
		for (int i = 0; i < 300 && field("mTargetEnemy") == null; i++) {
			screen.touch(150, 150, 30);
		}
		return (EnemyObject) field("mTargetEnemy");
	}

	/** Holds right until the engaged enemy falls. */
	private EnemyObject kill() {
		EnemyObject enemy = engage();
		for (int i = 0; i < 100 && enemy.isEnable(); i++) {
			screen.touch(150, 150, 100);
		}
		return enemy;
	}

	/** Job 9: tapping an enemy shows its panel; walking into it fights it, damage both ways. */
	@Test
	public void enemyInTheWayIsFoughtWithDamageBothWays() {
		start("ARMOR", "MAWASHI", "STRENGTH", 20, "MAX_LIFE", 100, "LIFE", 100, "LUCKY", 0);
		FieldObjectManager field = (FieldObjectManager) field("mFieldObjectManager");
		EnemyObject first = ((List<EnemyObject>) Screen.field(field, "mEnemyActiveList")).get(0);
		screen.tap(first.getPosX() + 16, first.getPosY() + 16);
		assertSame(first, field("mLookEnemy"));

		assertSame(first, engage());
		screen.run(1500);
		assertTrue(bean.getLife() < 100);
		kill();
		assertFalse(first.isEnable());
		assertTrue(first.getLife() <= 0);
		assertEquals(1, bean.getTotalKill());
	}

	/** Job 9: great luck makes the slime miss (shown as -1); CRITICAL_UP (idol suit and golf club) triples the blow. */
	@Test
	public void luckMakesEnemyMissAndCriticalTriples() {
		start("ARMOR", "IDOL_SUIT", "WEAPON", "GOLF_CLUB", "LUCKY", 50000);
		int life = bean.getLife();
		engage();
		screen.run(1500);
		assertEquals(life, bean.getLife());
		Object firstNum = ((List<?>) Screen.field(field("mParticleManager"), "mNumList")).get(0);
		assertEquals(-1L, Screen.field(firstNum, "value"));
		// a plain blow is 60 to 65, so a slime of 30 left below -100 took a critical
		assertTrue(kill().getLife() < -100);
	}

	/** Job 9: death ends in the castle's result window with life 1 at distance 0. */
	@Test
	public void deathOpensCastleResultWindow() throws InterruptedException {
		start("ARMOR", "MAWASHI", "LIFE", 1, "LUCKY", 0);
		engage();
		screen.run(3000);
		Thread.sleep(1000);
		screen.run(1000);
		Object top = ((Stack<?>) Screen.field(field("mWindowManager"), "mActiveWindowStack")).peek();
		assertEquals(HomeWindow.TYPE.CASTLE_DEATH, Screen.field(top, "mType"));
		assertEquals(0, bean.getNowDistance());
		assertEquals(1, bean.getLife());
	}

	/** Job 10: exp from a kill raises the level; the level button then opens LevelPointWindow. */
	@Test
	public void killLevelsUpAndLevelButtonOpensLevelPointWindow() {
		start("LEVEL", 1, "EXP", 14L, "POWER", 100);
		Stack<?> windows = (Stack<?>) Screen.field(field("mWindowManager"), "mActiveWindowStack");
		screen.tap(111, 14);
		assertTrue(windows.isEmpty());

		kill();
		assertEquals(2, bean.getLevel());
		assertEquals(5, bean.getHavePoint());
		screen.tap(111, 14);
		assertTrue(windows.peek() instanceof LevelPointWindow);
	}

	/** Job 11: coins from a kill are picked up as money by walking over them. */
	@Test
	public void coinsOfDefeatedEnemyArePickedUp() {
		start("POWER", 100, "LUCKY", 500);
		kill();
		screen.run(1000);
		for (int i = 0; i < 100 && bean.getNowDistance() == 1; i++) {
			screen.touch(150, 150, 100);
		}
		// luck 500 wins all ten coin draws
		assertTrue(bean.getMoney() >= 10);
	}

	/** Job 12: with a charm (traveler's clothes and whip) the slime waits; "take along" makes it the pet. */
	@Test
	public void defeatedEnemyTakenAlongBecomesPet() {
		start("ARMOR", "TRAVELER_CLOTHES", "WEAPON", "WHIP", "POWER", 100, "LUCKY", 100);
		EnemyObject enemy = kill();
		assertNotNull(Screen.field(field("mPet"), "mWaitEnemyParam"));
		assertEquals(ENEMY.NONE, bean.getPetParam().enemy);
		screen.tap(enemy.getPosX() + 16, 84);
		assertEquals(ENEMY.SLYME, bean.getPetParam().enemy);
	}

	/** Job 12: with auto pet on, the waiting enemy joins without a tap. */
	@Test
	public void autoPetTakesWaitingEnemy() {
		start("ARMOR", "TRAVELER_CLOTHES", "WEAPON", "WHIP", "POWER", 100, "LUCKY", 100);
		Global.getInstance().setAutoPet(true);
		kill();
		screen.run(100);
		assertEquals(ENEMY.SLYME, bean.getPetParam().enemy);
	}
}
