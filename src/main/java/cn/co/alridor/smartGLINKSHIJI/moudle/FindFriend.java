/*
 * Parses a friend-lookup JSON reply into public fields using fastjson. The constructor sets the
 * defaults, and JsonStringToClass fills them in. With a top-level code of 200, it walks the data
 * array and copies the first record of each group's own data array into the friend fields, so a
 * later group overwrites an earlier one. Any other code keeps the raw data text in mData instead.
 */
package cn.co.alridor.smartGLINKSHIJI.moudle;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class FindFriend {


    public int mCode;
    public String mData;
    public String mState;

    /**
     * Stays -1 until a group with a non-empty data array is read, and is then set to 0.
     */
    public int internalDataValue;

    //friendList
    public String mHeadImg;
    public String mRealName;
    public String mFriendId;
    public String mPhone;

    public String mNickName;
    public int mIsFamily;
    public int mStatus;

    public FindFriend() {
        mState = "10000";
        mCode = 200;
        internalDataValue = -1;
        mHeadImg = "";
        mRealName = "";
        mFriendId = "";
        mPhone = "";
        mNickName = "";
        mIsFamily = 0;
        mStatus = 0;
    }

    public void JsonStringToClass(String inString) {
        Log.e("FindFriend", inString);
        JSONObject obj = JSONObject.parseObject(inString.toString());

        mCode = (Integer) obj.get("code");
        if(mCode == 200)
        {
            JSONArray groupArray = (JSONArray) obj.get("data");

            for (Object o : groupArray) {

                JSONObject objData = (JSONObject) o;

                int code = (Integer) objData.get("code");
                String functionNo = (String) objData.get("functionNo");

                JSONArray rsltArray = (JSONArray) objData.get("data");
                // A group without a data array is skipped, but an empty one ends the whole loop,
                // so groups after it are never read.
                if (rsltArray == null) continue;
                if (rsltArray.size() == 0) break;

                internalDataValue = 0;
                JSONObject aStrInfor = (JSONObject) rsltArray.get(0);
                // A missing key falls back to an empty string, isFamily falls back to 0 and status
                // falls back to -1, unlike the constructor's status default of 0.
                if (null == aStrInfor.get("headImg")) mHeadImg = "";
                else
                    mHeadImg = (String) aStrInfor.get("headImg");
                if (null == aStrInfor.get("realName")) mRealName = "";
                else
                    mRealName = (String) aStrInfor.get("realName");
                if (null == aStrInfor.get("friendId")) mFriendId = "";
                else
                    mFriendId = (String) aStrInfor.get("friendId");
                if (null == aStrInfor.get("phone")) mPhone = "";
                else
                    mPhone = (String) aStrInfor.get("phone");
                if (null == aStrInfor.get("nickName")) mNickName = "";
                else
                    mNickName = (String) aStrInfor.get("nickName");
                if (null == aStrInfor.get("isFamily")) mIsFamily = 0;
                else
                    mIsFamily = (Integer)aStrInfor.get("isFamily");
                if (null == aStrInfor.get("status")) mStatus = -1;
                else
                    mStatus = (Integer)aStrInfor.get("status");

            }
        }
        else {
            mData = String.valueOf(obj.get("data"));
            Log.e("错误", "不解析数据");
        }




    }

}
