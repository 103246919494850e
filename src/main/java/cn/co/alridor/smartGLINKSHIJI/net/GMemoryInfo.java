package cn.co.alridor.smartGLINKSHIJI.net;

import java.io.Serializable;

/**
 * GMEMORY情報クラス
 */
public class GMemoryInfo implements Serializable
{
	/**
	 * Changing this value stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = 8642747892853987752L;

	/**
	 * These limits are not checked here; setName and setAddress store text of any length.
	 */
	public static final int NAME_LENGTH_MAX = 50;
	public static final int ADDRESS_LENGTH_MAX = 100;

	/** タイトル */
	private String	name = "";
	/** 緯度 */
	private String	lat = "";
	/** 経度 */
	private String	lon = "";
	/** 住所 */
	private String	address = "";
	/** 電話番号 */
	private String	telNo = "";

	/**
	 * デフォルトコンストラクタ
	 */
	public GMemoryInfo()
	{
		// 処理なし
	}

	/**
	 * GMEMORY情報クラス
	 */
	public GMemoryInfo( String name, String lat, String lon, String address, String telNo )
	{
		// Goes through the setters, so null arguments are kept as null and come back as "" from
		// the getters.
		setName(name);
		setLat(lat);
		setLon(lon);
		setAddress(address);
		setTelNo(telNo);
	}

	/**
	 * 名前を登録
	 * @param name 名前
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * @return 名前
	 */
	public String getName()
	{
		// Null is returned as "" so callers can concatenate the value without a null check.
		if(null == name)
		{
			return "";
		}
		return name;
	}

	/**
	 * 緯度を登録
	 * @param lat 緯度
	 */
	public void setLat(String lat)
	{
		this.lat = lat;
	}

	/**
	 * @return 緯度
	 */
	public String getLat()
	{
		if(null == lat)
		{
			return "";
		}
		return lat;
	}

	/**
	 * 経度を登録
	 * @param lon 経度
	 */
	public void setLon(String lon)
	{
		this.lon = lon;
	}

	/**
	 * @return 経度
	 */
	public String getLon()
	{
		if(null == lon)
		{
			return "";
		}
		return lon;
	}

	/**
	 * 住所を登録
	 * @param address 住所
	 */
	public void setAddress(String address)
	{
		this.address = address;
	}

	/**
	 * @return 住所
	 */
	public String getAddress()
	{
		if(null == address)
		{
			return "";
		}
		return address;
	}

	/**
	 * 電話番号を登録
	 * @param telNo 電話番号
	 */
	public void setTelNo(String telNo)
	{
		this.telNo = telNo;
	}

	/**
	 * @return 電話番号
	 */
	public String getTelNo()
	{
		if(null == telNo)
		{
			return "";
		}
		return telNo;
	}
}
