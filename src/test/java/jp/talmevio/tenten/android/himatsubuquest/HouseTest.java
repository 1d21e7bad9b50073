package jp.talmevio.tenten.android.himatsubuquest;

import static jp.talmevio.tenten.android.himatsubuquest.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.talmevio.tenten.android.himatsubuquest.window.EquipWindow;
import jp.talmevio.tenten.android.himatsubuquest.window.WindowManager;

@RunWith(RobolectricTestRunner.class)
public class HouseTest {
	/** Job 13: each floor's house opens its own window through the enter button. */
	@Test
	public void enterButtonOpensEachFloorsHouse() {
		Object[][] houses = {{0L, "mType", "CASTLE"}, {1L, "mBoss", "SLYME_KING"}, {3L, "mWeaponFlg", "true"},
				{6L, "mType", "TOILET"}, {7L, "mBoss", "FLOW_EYE"}, {9L, "mWeaponFlg", "false"}, {12L, "mType", "HOME"}};
		for (Object[] h : houses) {
			Screen s = play("NOW_DISTANCE", h[0]);
			assertEquals(h[2], String.valueOf(Screen.field(enter(s), (String) h[1])));
		}
	}

	/** Job 14: home heals for money, opens the weapon and armor lists and is left; the toilet does not heal. */
	@Test
	public void homeRecoversForMoneyChangesEquipAndLeaves() {
		Screen s = play("NOW_DISTANCE", 12L, "MONEY", 100L, "LIFE", 500);
		enter(s);
		StatusBean b = bean(s);
		long money = b.getMoney();
		s.tap(49, 92);
		assertEquals(9999, b.getLife());
		assertEquals(money - 12, b.getMoney());
		s.tap(145, 122);
		assertEquals(true, Screen.field(top(s), "mWeaponFlg"));
		s.tap(152, 22);
		s.tap(145, 187);
		assertEquals(false, Screen.field(top(s), "mWeaponFlg"));
		s.tap(152, 22);
		s.tap(100, 240);
		assertFalse(((WindowManager) Screen.field(process(s), "mWindowManager")).isOpen());

		s = play("NOW_DISTANCE", 6L, "MONEY", 100L, "LIFE", 500);
		enter(s);
		s.tap(49, 92);
		assertTrue(bean(s).getLife() < 9999);
		s.tap(145, 122);
		assertTrue(top(s) instanceof EquipWindow);
	}

	/** Job 15: the castle library sells the next page's first enemy, shows it and bookmarks it. */
	@Test
	public void libraryBuysNextEnemyAndBookmarksIt() {
		Screen s = play("MONEY", 1000L, "BOOK_NUM", 12);
		enter(s);
		s.tap(32, 15);
		s.tap(157, 225);
		s.tap(37, 88);
		StatusBean b = bean(s);
		EnemyParamBean e = EnemyParamManager.getInstance().getParam(ENEMY.values()[13]);
		assertEquals(13, b.getBookNum());
		assertEquals(1000 - e.life / 10 - e.power - e.speed - e.exp, b.getMoney());
		s.tap(48, 83);
		assertEquals(e, Screen.field(top(s), "mSelectEnemy"));
		s.tap(159, 17);
		assertEquals(e.enemy, b.getBookmarkEnemy());
	}

	/** Job 15: buying a library page without enough money changes nothing. */
	@Test
	public void libraryBuyWithoutMoneyKeepsBook() {
		Screen s = play("BOOK_NUM", 12);
		enter(s);
		s.tap(32, 15);
		s.tap(157, 225);
		s.tap(37, 88);
		assertEquals(12, bean(s).getBookNum());
		assertTrue(((GameButton) Screen.field(top(s), "mBtnBuy")).isEnable());
	}
}
