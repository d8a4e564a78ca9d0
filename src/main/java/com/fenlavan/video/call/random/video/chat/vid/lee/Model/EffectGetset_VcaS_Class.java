/*
 * Holds one effect record that Gson fills from JSON keys such as asset_name and crop_width, with
 * plain setters and getters over the fields. Three string fields, assets, thumbnail and video, are
 * stored as relative paths and can be read two ways. A raw getter returns the stored text, while a
 * URL getter prepends Preference.getBaseUrl() by plain concatenation. Setters never add the base,
 * so a value passed to a setter should be the relative part, or the URL getter will join the base
 * onto a value that already holds it.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Model;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

public final class EffectGetset_VcaS_Class {

    /**
     * The Java field name does not matter when Gson reads or writes JSON, because the key given
     * here must match the incoming JSON name exactly.
     */
    @com.google.gson.annotations.SerializedName("image")
    private String image;

    @com.google.gson.annotations.SerializedName("id")
    private String id;

    @com.google.gson.annotations.SerializedName("assets")
    private String assets;

    @com.google.gson.annotations.SerializedName("asset_name")
    private String assetName;

    @com.google.gson.annotations.SerializedName("video")
    private String video;

    /**
     * Numeric fields are primitives, so a key missing from the JSON leaves them at 0 rather than
     * null.
     */
    @com.google.gson.annotations.SerializedName("duration")
    private int duration;

    @com.google.gson.annotations.SerializedName("height")
    private int height;

    @com.google.gson.annotations.SerializedName("width")
    private int width;

    @com.google.gson.annotations.SerializedName("crop_height")
    private int cropHeight;

    @com.google.gson.annotations.SerializedName("crop_width")
    private int cropWidth;

    @com.google.gson.annotations.SerializedName("v_code")
    private String vCode;

    @com.google.gson.annotations.SerializedName("thumbnail")
    private String thumbnail;

    @com.google.gson.annotations.SerializedName("assets_size")
    private int assetsSize;

    @com.google.gson.annotations.SerializedName("vid_status")
    private String vidStatus;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("color")
    private String color;

    public void setColor(String str) {
        this.color = str;
    }

    public String getColor() {
        return this.color;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setDuration(int i) {
        this.duration = i;
    }

    public void setId(String str) {
        this.id = str;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setVCode(String str) {
        this.vCode = str;
    }

    public String getImage() {
        return this.image;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setAssets(String str) {
        this.assets = str;
    }

    /**
     * Writes the same field as setAssets, so whichever of the two runs last wins.
     */
    public void setAssetsPath(String str) {
        this.assets = str;
    }

    public void setAssetName(String str) {
        this.assetName = str;
    }

    public void setCropWidth(int i) {
        this.cropWidth = i;
    }

    public String getVCode() {
        return this.vCode;
    }

    public void setThumbnail(String str) {
        this.thumbnail = str;
    }

    public void setThumbnailPath(String str) {
        this.thumbnail = str;
    }

    public void setVideo(String str) {
        this.video = str;
    }

    public void setVideoPath(String str) {
        this.video = str;
    }

    public String getAssets() {
        return this.assets;
    }

    /**
     * No separator is added, so a base of "x/" with "a.zip" gives "x/a.zip", while a base without
     * the trailing slash runs the two together. A null assets field yields the base followed by
     * the text null.
     */
    public String getAssetsUrl() {
        return Preference.getBaseUrl() + this.assets;
    }

    public String getAssetName() {
        return this.assetName;
    }

    /**
     * Unlike getThumbnailPath, this returns the stored value with the base URL in front. Both
     * setThumbnail and setThumbnailPath write the same raw field.
     */
    public String getThumbnail() {
        return Preference.getBaseUrl() + this.thumbnail;
    }

    public String getThumbnailPath() {
        return this.thumbnail;
    }

    public int getHeight() {
        return this.height;
    }

    public int getCropHeight() {
        return this.cropHeight;
    }

    /**
     * Uses the same base prefixing as getAssetsUrl. Callers that need the stored relative value
     * unchanged use getVideoPath instead.
     */
    public String getVideo() {
        return Preference.getBaseUrl() + this.video;
    }

    public String getVideoPath() {
        return this.video;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setCropHeight(int i) {
        this.cropHeight = i;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setVidStatus(String str) {
        this.vidStatus = str;
    }

    public String getVidStatus() {
        return this.vidStatus;
    }

    public int getWidth() {
        return this.width;
    }

    public int getCropWidth() {
        return this.cropWidth;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getAssetsSize() {
        return this.assetsSize;
    }

    public void setAssetsSize(int i) {
        this.assetsSize = i;
    }
}
