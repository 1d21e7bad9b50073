package jp.talmevio.tenten.android.himatsubuquest;

import static jp.talmevio.tenten.android.himatsubuquest.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.talmevio.tenten.android.himatsubuquest.window.EquipWindow;
import jp.talmevio.tenten.android.himatsubuquest.window.HomeWindow;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/** Job 16: a bought weapon costs its price, is owned and worn, and the equip button opens the weapon list. */
	@Test
	public void shopSellsWeaponAndGoesOnToEquip() {
		Screen s = play("NOW_DISTANCE", 3L, "MONEY", 1000L);
		enter(s);
		StatusBean b = bean(s);
		long money = b.getMoney();
		WEAPON w = WeaponParamManager.getInstance().getShopWeapons(0)[0];
		s.tap(53, 92);
		s.tap(145, 22);
		assertTrue(b.hasWeapon(w));
		assertEquals(w, b.getNowEquipWeapon());
		assertEquals(money - WeaponParamManager.getInstance().getParam(w).payment, b.getMoney());
		s.tap(152, 198);
		assertEquals(true, Screen.field(top(s), "mWeaponFlg"));
		assertTrue(top(s) instanceof EquipWindow);
	}

	/** Job 16: without enough money an armor cannot be bought. */
	@Test
	public void shopWithoutMoneySellsNothing() {
		Screen s = play("NOW_DISTANCE", 21L);
		enter(s);
		ARMOR a = ArmorParamManager.getInstance().getShopArmors(1)[0];
		s.tap(53, 92);
		s.tap(145, 22);
		assertFalse(bean(s).hasArmor(a));
		assertFalse(((GameButton) Screen.field(top(s), "mBtnBuy")).isEnable());
	}

	/** Job 17: the equip window pages to an owned weapon; cancel, or OK on an unowned one, keeps the old weapon; OK wears it. */
	@Test
	public void equipWindowPagesChoosesAndConfirms() {
		WEAPON w = WEAPON.values()[15];
		Screen s = play("NOW_DISTANCE", 12L, "WEAPON_SET_" + w, true);
		enter(s);
		StatusBean b = bean(s);
		s.tap(145, 122);
		s.tap(157, 247);
		s.tap(51, 99);
		s.tap(152, 22);
		s.tap(145, 122);
		s.tap(157, 247);
		s.tap(51, 121);
		s.tap(152, 47);
		assertEquals(WEAPON.LONG_SWORD, b.getNowEquipWeapon());
		s.tap(145, 122);
		s.tap(157, 247);
		s.tap(51, 99);
		s.tap(152, 47);
		assertEquals(w, b.getNowEquipWeapon());
		assertTrue(top(s) instanceof HomeWindow);
	}

	/** Issue 5: with the first shop weapons owned, the next start reshuffles so the shop's first items are not all owned. */
	@Test
	public void shopReshufflesOwnedWeaponsAway() {
		Object[] kv = {"NOW_DISTANCE", 3L, "", 0, "", 0, "", 0, "", 0};
		for (int i = 0; i < 4; i++) {
			kv[2 + 2 * i] = "WEAPON_SET_" + WeaponParamManager.getInstance().getShopWeapons(0)[i];
			kv[3 + 2 * i] = true;
		}
		Screen s = play(kv);
		int owned = 0;
		for (Object c : (List<?>) Screen.field(enter(s), "mCallbackItemList")) {
			owned += bean(s).hasWeapon(WEAPON.values()[(Integer) Screen.field(c, "mIndex")]) ? 1 : 0;
		}
		assertTrue(owned < 4);
	}
}
