/*
 * Keeps the signed-in member's profile and login details in one process-wide object reached
 * through getInstance. restore replaces that object with one read through Preference, commit saves
 * it back, and clear swaps in an empty one. Callers should therefore call getInstance again after
 * restore or clear rather than keep an old reference. Login is judged by a non-empty email alone,
 * and the member level is stored as an enum mapped to and from the ints 0 to 3.
 */
package mellevo.Mellevo.common.model;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import mellevo.Mellevo.common.utils.preference.Preference;
import mellevo.Mellevo.reservation.model.Reservation;

public class User {
    /**
     * NONE is 1, not 0, so a stored 0 means SEMI_MEMBER.
     */
    public enum MemberLevel {
        SEMI_MEMBER(0),
        NONE(1),
        SO_MEMBER(2),
        RESERVED_MEMBER(3)
        ;

        int level;
        MemberLevel(int level) {
            this.level = level;
        }

        public int toInt() {
            return level;
        }

        /**
         * Any int outside 0 to 3 becomes NONE, so setMemberLevel(7) followed by getMemberLevel()
         * gives 1, not 7.
         */
        public static MemberLevel fromInt(int level) {
            switch (level) {
                case 0: return SEMI_MEMBER;
                case 1: return NONE;
                case 2: return SO_MEMBER;
                case 3: return RESERVED_MEMBER;
                default: return NONE;
            }
        }
    }


    /**
     * Set at class load and only ever replaced by a new User or a non-null restored one, so
     * getInstance never returns null.
     */
    private static User instance = new User();

    private String authToken = "";
    private String emailId = "";
    private String encodedEmail = "";
    private String name = "";
    private String profileImageUrl = "";
    private String phoneNumber = "";
    private String driveReserveId = "";
    private int reserveCount = 0;
    private int couponCount = 0;
    private MemberLevel state = MemberLevel.NONE;
    private String encEmail = "";
    private String encPassword = "";
    private boolean isAutoLogin = false;
    private String oAuthProvider = "";
    private  String uId = "";

    private boolean isMarkerTester = false;

    private User() {}

    public static User getInstance() {
        return instance;
    }

    /**
     * Replaces the shared object rather than resetting this one, so a caller still holding the old
     * reference keeps its old values.
     */
    public void clear() {
        instance = new User();
    }

    /**
     * A null from Preference leaves the current instance in place.
     */
    public void restore(Context context) {
        User user = Preference.getUser(context);
        if (user != null) {
            instance = user;
        }
    }

    /**
     * Saves the static instance, not this one; the two differ if clear or restore ran after this
     * reference was taken.
     */
    public void commit(Context context) {
        Preference.commitUser(context, instance);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(emailId);
    }

    public void fill(String name, String emailId, String profileImageUrl, String phoneNumber,
                     int memberLevel) {
        setName(name);
        setEmailId(emailId);
        setProfileImageUrl(profileImageUrl);
        setPhoneNumber(phoneNumber);
        setMemberLevel(memberLevel);
    }

    /**
     * Unlike the string fields, this starts null. getReserveList hands back the stored list
     * itself, so changes made through it alter this user.
     */
    private ArrayList<Reservation> reserveList;

    private String fcmToken = "";

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getEmailId() {
        return emailId;
    }

    /**
     * encodedEmail is updated only for a non-empty email, so setting an empty email makes isLogin
     * false but leaves the previous HTML-encoded value behind.
     */
    private void setEmailId(String emailId) {
        this.emailId = emailId;
        if (!TextUtils.isEmpty(emailId)) {
            this.encodedEmail = TextUtils.htmlEncode(emailId);
        }
    }

    public String getEncodedEmail() { return encodedEmail; }

    public String getName() {
        return name;
    }

    private void setName(String name) {
        this.name = name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    private void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getDriveReserveId() {
        return driveReserveId;
    }

    public void setDriveReserveId(String driveReserveId) {
        this.driveReserveId = driveReserveId;
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getMemberLevel() {
        return state.toInt();
    }

    public void setMemberLevel(int memberLevel) {
        state = MemberLevel.fromInt(memberLevel);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    private void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public ArrayList<Reservation> getReserveList() {
        return reserveList;
    }

    public void setReserveList(ArrayList<Reservation> reserveList) {
        this.reserveList = reserveList;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getEncEmail() {
        return encEmail;
    }

    public void setEncEmail(String encEmail) {
        this.encEmail = encEmail;
    }

    public String getEncPassword() {
        return encPassword;
    }

    public void setEncPassword(String encPassword) {
        this.encPassword = encPassword;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public String getOAuthProvider() {
        return oAuthProvider;
    }

    public void setOAuthProvider(String OAuthProvider) {
        this.oAuthProvider = OAuthProvider;
    }

    /**
     * Resets only the saved credentials, provider and uId; email, token, name and counts stay, so
     * isLogin can still return true afterwards.
     */
    public void clearLoginInfo() {
        encEmail = "";
        encPassword = "";
        isAutoLogin = false;
        oAuthProvider = "";
        uId = "";
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public boolean isMarkerTester() {
        return isMarkerTester;
    }

    public void setMarkerTester(boolean markerTester) {
        isMarkerTester = markerTester;
    }
}
