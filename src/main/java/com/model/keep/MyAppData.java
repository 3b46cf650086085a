/*
 * A mutable bean for the user's profile, search choices, coins, bonus time, last search result and
 * used photos; every field but the photo list has a getter and setter, and the list is changed
 * through the object its getter returns.
 */
package com.model.keep;

import app.model.SearchData;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's state, saved as one JSON in the SETTINGS preferences (AppUtils.saveAppData).
 */
public class MyAppData {

    public enum Gender { MALE, FEMALE, BOTH }

    private String userName;
    private String userBio;
    private String photo;
    private int userAge;
    private int searchAge;
    private Gender userGender;
    private Gender searchGender;
    private boolean profileCompleted;
    private int coins;
    /**
     * Boxed so that null can mean no bonus time has been set; the setter takes a primitive, so
     * this class cannot put it back to null, and a caller that unboxes a null result gets a
     * NullPointerException.
     */
    private Long lastDailyBonusTime;
    private SearchData searchResult;
    /**
     * Starts as an empty list and has no setter, so a freshly built instance never returns null
     * here.
     */
    private List<String> alreadyUsedPhotos = new ArrayList<>();

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserBio() { return userBio; }
    public void setUserBio(String userBio) { this.userBio = userBio; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public int getUserAge() { return userAge; }
    public void setUserAge(int userAge) { this.userAge = userAge; }
    public int getSearchAge() { return searchAge; }
    public void setSearchAge(int searchAge) { this.searchAge = searchAge; }
    public Gender getUserGender() { return userGender; }
    public void setUserGender(Gender userGender) { this.userGender = userGender; }
    public Gender getSearchGender() { return searchGender; }
    public void setSearchGender(Gender searchGender) { this.searchGender = searchGender; }
    public boolean isProfileCompleted() { return profileCompleted; }
    public void setProfileCompleted(boolean profileCompleted) { this.profileCompleted = profileCompleted; }
    public int getCoins() { return coins; }
    public void setCoins(int coins) { this.coins = coins; }
    public Long getLastDailyBonusTime() { return lastDailyBonusTime; }
    public void setLastDailyBonusTime(long lastDailyBonusTime) { this.lastDailyBonusTime = lastDailyBonusTime; }
    public SearchData getSearchResult() { return searchResult; }
    public void setSearchResult(SearchData searchResult) { this.searchResult = searchResult; }

    /**
     * Returns the field itself, not a copy, so adding to the returned list changes this object.
     */
    public List<String> getAlreadyUsedPhotos() { return alreadyUsedPhotos; }

    /** Clears the profile the onboarding filled in; coins, bonus time and used photos stay. */
    public void resetProfile() {
        // After this call the ints read 0, the flag false and the references null, the same values
        // a freshly built instance has.
        userName = null;
        userBio = null;
        photo = null;
        userAge = 0;
        searchAge = 0;
        userGender = null;
        searchGender = null;
        profileCompleted = false;
        searchResult = null;
    }
}
