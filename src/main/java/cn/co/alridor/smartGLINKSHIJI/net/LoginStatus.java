/*
 * Decodes an integer login status from 0 to 7 into a login type and two flags, and encodes them
 * back. Values 4 to 7 mean SIMPLE and 0 to 3 mean REGULAR, 2, 3, 6 and 7 mean authorized, and odd
 * values mean auto-login enabled. For example, 6 is SIMPLE, authorized, no auto-login. The setters
 * change each part on its own, and getStatus recomputes the number from the current parts.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

/**
 * ログイン状態を表す状態パターンクラスです。
 * 基本システムから本クラスのインスタンスを経由してログイン状態の値を参照します。
 */
public class LoginStatus {

	/** ログイン方式 */
	public enum LoginType {
		/** 会員免許証方式 */
		REGULAR,
		/** 携帯電話方式 */
		SIMPLE
	};

	/** ログイン方式 */
	private LoginType loginType = LoginType.REGULAR;
	/** ログイン有り無しを表すフラグ(trueは有り) */
	private boolean authorized = false;
	/** 自動ログイン状態を表すフラグ(trueは有り) */
	private boolean autoLoginEnabled = false;

	/**
	 * ログイン状態の値に応じたステータスを生成します。
	 * @param status ログイン状態
	 * <ul>
	 * <li>0x00 会員免許証方式：自動ログインなし・未登録</li>
	 * <li>0x01 会員免許証方式：自動ログインあり・ログアウト</li>
	 * <li>0x02 会員免許証方式：自動ログインなし・ログイン</li>
	 * <li>0x03 会員免許証方式：自動ログインあり・自動ログイン</li>
	 * <li>0x04 携帯電話方式：自動ログインなし・未登録</li>
	 * <li>0x05 携帯電話方式：自動ログインあり・ログアウト</li>
	 * <li>0x06 携帯電話方式：自動ログインなし・ログイン</li>
	 * <li>0x07 携帯電話方式：自動ログインあり・自動ログイン</li>
	 * </ul>
	 */
	public LoginStatus(final int status) {
		// Values outside 0 to 7 match no case and keep the field defaults, REGULAR with both flags
		// false, so getStatus then returns 0.
		switch(status) {
			case 0:
				this.loginType = LoginType.REGULAR;
				this.authorized = false;
				this.autoLoginEnabled = false;
				break;
			case 1:
				this.loginType = LoginType.REGULAR;
				this.authorized = false;
				this.autoLoginEnabled = true;
				break;
			case 2:
				this.loginType = LoginType.REGULAR;
				this.authorized = true;
				this.autoLoginEnabled = false;
				break;
			case 3:
				this.loginType = LoginType.REGULAR;
				this.authorized = true;
				this.autoLoginEnabled = true;
				break;
			case 4:
				this.loginType = LoginType.SIMPLE;
				this.authorized = false;
				this.autoLoginEnabled = false;
				break;
			case 5:
				this.loginType = LoginType.SIMPLE;
				this.authorized = false;
				this.autoLoginEnabled = true;
				break;
			case 6:
				this.loginType = LoginType.SIMPLE;
				this.authorized = true;
				this.autoLoginEnabled = false;
			   break;
			case 7:
				this.loginType = LoginType.SIMPLE;
				this.authorized = true;
				this.autoLoginEnabled = true;
			break;
		}
		Log4z.trace("### LoginStatus status: response=" + status
				+ " loginType=" + (loginType == LoginType.SIMPLE ? "Simple" : "Regular")
				+ " authorized=" + authorized
				+ " autoLogin=" + autoLoginEnabled);
	}

	/**
	 * ログイン方式を設定します。
	 * @param loginType ログイン方式
	 */
	public void setLoginType(final LoginType loginType) {
		this.loginType = loginType;
	}

	/**
	 * 設定されているログイン方式を返します。
	 * @return ログイン方式
	 */
	public LoginType getLoginType() {
		return this.loginType;
	}

	/**
	 * ログイン有り無しを表すフラグ(trueは有り)を設定します。
	 * @param authorized フラグ
	 */
	public void setAuthorized(final boolean authorized) {
		this.authorized = authorized;
	}

	/**
	 * 設定されているログイン有り無しを表すフラグ(trueは有り)を返します。
	 * @return フラグ
	 */
	public boolean isAuthorized() {
		return this.authorized;
	}

	/**
	 * 自動ログインを表すフラグ(trueは有り)を設定します。
	 * @param autoLoginEnabled フラグ
	 */
	public void setAutoLoginEnabled(final boolean autoLoginEnabled) {
		this.autoLoginEnabled = autoLoginEnabled;
	}

	/**
	 * 設定されている自動ログインを表すフラグ(trueは有り)を返します。
	 * @return フラグ
	 */
	public boolean isAutoLoginEnabled() {
		return this.autoLoginEnabled;
	}

	/**
	 * 設定されているログイン方式、ログイン有り無しを表すフラグ、自動ログインを表すフラグで
	 * ログイン状態の値を返します。
	 * @return ログイン状態の値
	 */
	public int getStatus() {
		// Inverse of the constructor's mapping; for example, REGULAR, authorized and auto-login
		// enabled gives 3, and SIMPLE with both flags false gives 4.
		if (this.loginType == LoginType.REGULAR) {
			if (this.authorized) {
				if (this.autoLoginEnabled) {
					return 3;
				} else {
					return 2;
				}
			} else {
				if (this.autoLoginEnabled) {
					return 1;
				} else {
					return 0;
				}
			}
		} else if (this.loginType == LoginType.SIMPLE) {
			if (this.authorized) {
				if (this.autoLoginEnabled) {
					return 7;
				} else {
					return 6;
				}
			} else {
				if (this.autoLoginEnabled) {
					return 5;
				} else {
					return 4;
				}
			}
		}
		// Reached only when loginType is null, which setLoginType allows; that state reads as 0.
		return 0;
	}
}
