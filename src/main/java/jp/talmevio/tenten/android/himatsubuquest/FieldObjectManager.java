/*
 * Places one building and a fixed pool of six enemy slots along the field for the current walking
 * distance, then moves, draws and hit-tests them each frame. `reset` picks the building from the
 * distance and fills each slot with nothing or an enemy from a level band that grows with
 * distance. If every slot ends up empty, it forces a placement. It then disables the edge slot on
 * the side the player came from and copies the enabled slots into the active list. `action`,
 * `draw`, `getOverlapEnemy` and `getTouchEnemy` walk only that active list, so `reset` must run
 * for each new screen before them.
 */
package jp.talmevio.tenten.android.himatsubuquest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.talmevio.tenten.android.gamelib.CalcUtil;
import jp.talmevio.tenten.android.gamelib.DrawController;
import jp.talmevio.tenten.android.himatsubuquest.window.ColosseumWindow;

/**
 * 建物、敵キャラクタを管理します。
 */
public class FieldObjectManager{
	/**
	 * Slot count; a slot index also serves as its horizontal position through calcPos, 30 units
	 * apart.
	 */
	private static final int ENEMY_NUM	= 6;

	/**
	 * Every slot, reused on each reset rather than reallocated; houseIndex refers to the same
	 * indices.
	 */
	private List<EnemyObject> mEnemyList;
	/**
	 * Slots enabled after the last reset; action prunes entries that become disabled.
	 */
	private List<EnemyObject> mEnemyActiveList;
	private HouseObject mHouse;
	private Status mStatus;
	/**
	 * Distance at which the next metal slime appears; it is re-rolled once one is placed.
	 */
	private int mMetalSlymeDistance;

	public FieldObjectManager(Status status){
		this.mStatus = status;
		this.mHouse = new HouseObject();
		this.mEnemyActiveList = new ArrayList<EnemyObject>();
		this.mEnemyList = new ArrayList<EnemyObject>();
		for(int i=0; i<FieldObjectManager.ENEMY_NUM; i++){
			this.mEnemyList.add(new EnemyObject());
		}
		// Must run before reset so the metal slime target exists, and after mStatus is set because
		// it reads the max distance.
		this.updateMetalSlymeDistance();
		this.reset(0, false);
	}//コンストラクタ

	/**
	 * プレイヤーキャラクタが後退しているか否かを指定して、建物・敵キャラクタを再配置します。
	 * @param distance 現在の歩行距離
	 * @param playerBackFlg プレイヤーキャラクタが歩行方向と逆（右）を向いているか否か
	 */
	public void reset(long distance, boolean playerBackFlg){
		long distanceAbs = (distance < 0 ? -distance : distance);
		int houseIndex = -1;

		//建物配置
		if(distance < MyConstants.HELL_THRESHOLD &&
				(distance >= 0 || distanceAbs != MyConstants.HELL_THRESHOLD)){
			// Reached only when distance is below HELL_THRESHOLD and not exactly its negative, so
			// no building appears at or past either of those points.
			if(distance == 0){
				houseIndex = 1;
				this.mHouse.reset(HOUSE.CASTLE);
				this.mHouse.setCenterPos(this.calcPos(playerBackFlg, houseIndex), MyConstants.LAND_Y);
			}else if(distance == 1){
				houseIndex = 3;
				this.mHouse.reset(HOUSE.COLOSSEUM_ALL);
				this.mHouse.setCenterPos(this.calcPos(playerBackFlg, houseIndex), MyConstants.LAND_Y);
			}else if(distance > 0 && !ColosseumWindow.getBossAtNowDistance(this.mStatus.getStatusBean(), distance).equals(ColosseumWindow.BOSS.NONE)){
				houseIndex = 3; //闘技場置く場合は3固定
				this.mHouse.reset(HOUSE.COLOSSEUM);
				this.mHouse.setCenterPos(this.calcPos(playerBackFlg, houseIndex), MyConstants.LAND_Y);
			}else if(distanceAbs%3 == 0){
				HOUSE house = HOUSE.NONE;
				int houseStandardPos = 3;
				int houseKind = (int)((distanceAbs/3)%4);
				switch(houseKind){
				case 0:
					house = HOUSE.HOME;
					break;
				case 1:
					if(distance > 0){
						house = HOUSE.WEAPON_SHOP;
					}else{
						house = HOUSE.TOILET;
					}
					break;
				case 2:
					house = HOUSE.TOILET;
					break;
				case 3:
					if(distance > 0){
						house = HOUSE.ARMOR_SHOP;
					}else{
						house = HOUSE.TOILET;
					}
					break;
				}
				houseIndex = houseStandardPos;
				this.mHouse.reset(house);
				this.mHouse.setCenterPos(this.calcPos(playerBackFlg, houseIndex), MyConstants.LAND_Y);
			}
		}

		// houseIndex stays -1 when no branch placed a building, which clears the previous screen's
		// building.
		if(houseIndex < 0){
			this.mHouse.reset(HOUSE.NONE);
		}


		//敵キャラクタ配置
		//敵キャラが最大レベルに近づくと敵を生成しないエリアを作成
		final int HIGH_LEVEL_POSITION = 3; //敵キャラレベルの上限から下限までの幅
		final int HIGH_LEVEL_SIZE = 4; //敵を生成しない範囲
		int enemyIndexMax;	//敵キャラレベルの上限
		// Band example: distance 5 gives max 5 and min 2; distance 1 is clamped to max 2 and min
		// 1, so index 0 is never drawn.
		if(distanceAbs < ENEMY.values().length) enemyIndexMax = (int)distanceAbs;
		else enemyIndexMax = ENEMY.values().length;
		if(enemyIndexMax < 2) enemyIndexMax = 2;
		int enemyIndexMin = enemyIndexMax - HIGH_LEVEL_POSITION; //敵キャラレベルの下限
		if(enemyIndexMin < 1) enemyIndexMin = 1;

		boolean bEnemyPlant = false;
		for(int i=0; i<this.mEnemyList.size(); i++){
			EnemyObject enemy = this.mEnemyList.get(i);
			// Checks run in order and the first match wins; only slots passing all of them get an
			// enemy.
			if(houseIndex == i){ //建物が配置される予定地である場合、空けておく
				enemy.reset(ENEMY.NONE, this.mStatus.getStatusBean(), false);
			}else if(distance == 0){
				enemy.reset(ENEMY.NONE, this.mStatus.getStatusBean(), false); //初期位置には敵を置かない
			}else if(enemyIndexMax >= ENEMY.values().length - HIGH_LEVEL_SIZE){//敵が最強レベルに近づいたとき、生成しないエリアを作る
				enemy.reset(ENEMY.NONE, this.mStatus.getStatusBean(), false);
			}else if(!this.mStatus.getStatusBean().getEquipEffect().equals(EquipEffect.EFFECT.INCITE) //「敵をおびき寄せる」装備を装着している場合は、敵が置かれないエリアは無い
					&& ( (distance>0 && CalcUtil.getRandomInt(0, 3) == 0) || (distance<0 && CalcUtil.getRandomInt(0, 5) == 0) )
				){
				// Random gaps use a wider random range when the distance is negative; the INCITE
				// effect removes these gaps.
				enemy.reset(ENEMY.NONE, this.mStatus.getStatusBean(), false); //該当位置に敵は配置されない
			}else{
				// The i>0 check keeps the slime off slot 0, which is disabled below when moving
				// forward.
				if(distance == this.mMetalSlymeDistance && i > 0){ //メタルスライムの出現
					enemy.resetSpecial(SPECIAL_ENEMY.METAL_SLYME, this.mStatus.getStatusBean());
					this.updateMetalSlymeDistance();
				}else{
					enemy.reset(
							ENEMY.values()[CalcUtil.getRandomInt(enemyIndexMin, enemyIndexMax)],
							this.mStatus.getStatusBean(),
							(distance<0));
				}
				// Forward-moving screens get left-facing enemies so they face the player.
				enemy.setLeft(!playerBackFlg); //移動方向と逆を向いている場合はfalse、移動方向と同じを向いている場合はtrue
				enemy.setCenterPos(this.calcPos(playerBackFlg, i), MyConstants.LAND_Y);
				bEnemyPlant = true;
			}
		}
		// Fallback only for forward screens seen while facing forward or backward screens seen
		// while facing back; other cases can stay empty.
		if(!bEnemyPlant){ //すべての配置位置が空いてしまった場合は、条件に応じて敵を配置する
			if(distance > 0 && !playerBackFlg){ //前進しており、過去の地図に戻っていない場合
				// When the band reaches one below the last index, slots 2 to 5 get four fixed
				// strong enemies instead of one.
				if(enemyIndexMax == ENEMY.values().length - 1){ //敵キャラレベルが最大値の1つ手前の場合は、強敵を4体配置
					EnemyObject enemy0 = this.mEnemyList.get(2);
					enemy0.reset(ENEMY.SALAMANDER, this.mStatus.getStatusBean(), false);
					enemy0.setLeft(true); //プレイヤーキャラクタに対抗する方向を向く
					enemy0.setCenterPos(this.calcPos(false, 2), MyConstants.LAND_Y);
					EnemyObject enemy1 = this.mEnemyList.get(3); 
					enemy1.resetSpecial(SPECIAL_ENEMY.ANDINE, this.mStatus.getStatusBean());
					enemy1.setLeft(true); //プレイヤーキャラクタに対抗する方向を向く
					enemy1.setCenterPos(this.calcPos(false, 3), MyConstants.LAND_Y);
					EnemyObject enemy2 = this.mEnemyList.get(4); 
					enemy2.resetSpecial(SPECIAL_ENEMY.WIVERN, this.mStatus.getStatusBean());
					enemy2.setLeft(true); //プレイヤーキャラクタに対抗する方向を向く
					enemy2.setCenterPos(this.calcPos(false, 4), MyConstants.LAND_Y);
					EnemyObject enemy3 = this.mEnemyList.get(5); 
					enemy3.resetSpecial(SPECIAL_ENEMY.GNOM, this.mStatus.getStatusBean());
					enemy3.setLeft(true); //プレイヤーキャラクタに対抗する方向を向く
					enemy3.setCenterPos(this.calcPos(false, 5), MyConstants.LAND_Y);
				}else{
					// Otherwise, one enemy one level below the band's top goes in the
					// second-to-last slot.
					EnemyObject enemy0 = this.mEnemyList.get(this.mEnemyList.size() - 2); //後方に配置
					enemy0.reset(ENEMY.values()[enemyIndexMax - 1], this.mStatus.getStatusBean(), (distance<0));
					enemy0.setLeft(true); //プレイヤーキャラクタに対抗する方向を向く
					enemy0.setCenterPos(this.calcPos(false, this.mEnemyList.size() - 2), MyConstants.LAND_Y);
				}
			}else if(distance < 0 && playerBackFlg){ //後退しており、未踏地に進んでいる場合
				// At exactly -HELL_THRESHOLD the building branch above is skipped too, leaving
				// only this enemy.
				if(distanceAbs == MyConstants.HELL_THRESHOLD){ //「地獄の帝王」を出す
					EnemyObject enemy0 = this.mEnemyList.get(this.mEnemyList.size() - 2);
					enemy0.resetSpecial(SPECIAL_ENEMY.KING, this.mStatus.getStatusBean());
					enemy0.setLeft(false);
					// The object from slot size-2 is moved to position 1; slot size-2 stays
					// enabled when facing back, while slot size-1 is disabled.
					enemy0.setCenterPos(this.calcPos(true, 1), MyConstants.LAND_Y);
				}else{
					EnemyObject enemy0 = this.mEnemyList.get(1);
					enemy0.reset(ENEMY.values()[enemyIndexMax - 1], this.mStatus.getStatusBean(), true);
					enemy0.setLeft(true);
					enemy0.setCenterPos(this.calcPos(true, 1), MyConstants.LAND_Y);
				}
			}
		}

		//後退時は右端、前進時は左端の配置位置を無効にする
		if(playerBackFlg){
			// Runs after placement, so any enemy placed in this edge slot is dropped.
			this.mEnemyList.get(this.mEnemyList.size() - 1).setEnable(false);
		}else{
			this.mEnemyList.get(0).setEnable(false);
		}

		//有効なもののみをアクティブリストへ
		this.mEnemyActiveList.clear();
		for(EnemyObject enemy : this.mEnemyList){
			if(enemy.isEnable()) this.mEnemyActiveList.add(enemy);
		}
	}//reset()

	/**
	 * 各種オブジェクトを動かします。
	 */
	public void action(){
		// Enemies disabled since the last frame are removed from the active list here instead of
		// being acted on.
		if(this.mHouse.isEnable())	this.mHouse.action();
		for(Iterator<EnemyObject> itr = this.mEnemyActiveList.iterator();itr.hasNext();){
			EnemyObject enemy = itr.next();
			if(enemy.isEnable()){
				enemy.action();
				continue;
			}
			itr.remove();
		}
	}//action()

	/**
	 * 各種オブジェクトを描画します。
	 * @param dc DrawControllerオブジェクト
	 */
	public void draw(DrawController dc){
		if(this.mHouse.isEnable())	this.mHouse.draw(dc);
		for(EnemyObject enemy : this.mEnemyActiveList){
			enemy.draw(dc);
		}
	}//draw()

	/**
	 * プレイヤーキャラクタに重なっている建物を返します。
	 * @param player プレイヤーキャラクタオブジェクト（nullの場合は有効な建物を返す）
	 * @return プレイヤーキャラクタと重なっている建物オブジェクト
	 */
	public HouseObject getOverlapHouse(Player player){
		HouseObject ret = null;
		if(player == null){
			// With no player, any enabled building is returned regardless of position.
			if(this.mHouse.isEnable())	ret = this.mHouse;
		}else{
			if(this.mHouse.isEnable()){
				if(player.isOverlapX(this.mHouse)){
					ret = this.mHouse;
				}
			}
		}
		return ret;
	}//getOverlapHouse()

	/**
	 * プレイヤーキャラクタに重なっている敵キャラクタを返します。
	 * @param player プレイヤーキャラクタオブジェクト
	 * @return プレイヤーキャラクタと重なっている敵キャラクタオブジェクト
	 */
	public EnemyObject getOverlapEnemy(Player player){
		// Returns the first overlap in slot order, which is left to right.
		for(Iterator<EnemyObject> iterator = this.mEnemyActiveList.iterator();iterator.hasNext();){
			EnemyObject enemy = iterator.next();
			if(player.isOverlapX(enemy)) return enemy;
		}

		return null;
	}//getOverlapEnemy

	/**
	 * ユーザが選択した敵キャラクタを返します。
	 * @param touchX タッチしたX座標（FE座標系）
	 * @param touchY タッチしたY座標（FE座標系）
	 * @return ユーザが選択した敵キャラクタオブジェクト
	 */
	public EnemyObject getTouchEnemy(float touchX, float touchY){
		// Touches below the ground line are ignored before any enemy is tested.
		if(touchY > MyConstants.LAND_Y) return null;
		for(EnemyObject enemy : this.mEnemyActiveList){
			if(enemy.isInside(touchX, touchY)) return enemy;
		}
		return null;
	}//getTouchEnemy()

	/**
	 * 指定された配置情報からFE座標系におけるx座標を算出します。
	 * @param playerBackFlg プレイヤーキャラクタが歩行方向と逆（右）を向いているか否か
	 * @param pos 配置位置
	 * @return 算出したx座標（FE座標系）
	 */
	private int calcPos(boolean playerBackFlg, int pos){
		//左側を基準にする
		return (playerBackFlg ? 15 : 30) + pos*30;
	}//calcPos()

	/**
	 * メタルスライム出現判定のための基準を更新します。
	 */
	private void updateMetalSlymeDistance(){
		// Small or new records are raised to 5, so the next slime is rolled between 1 and 10 at
		// minimum.
		int maxDistance = (int)this.mStatus.getStatusBean().getMaxDistance();
		if(maxDistance < 5) maxDistance = 5;

		int oldMetalslymeDistance = this.mMetalSlymeDistance;
		this.mMetalSlymeDistance = CalcUtil.getRandomInt(1, maxDistance * 2);
		if(oldMetalslymeDistance == this.mMetalSlymeDistance){
			this.mMetalSlymeDistance = -2; //重複回避
		}
	}//updateMetalSlymeDistance()

}
