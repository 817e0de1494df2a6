/*
 * Holds a coordinate-to-address response that Gson fills from JSON: @SerializedName on each
 * private field maps a snake_case key to a camelCase field, and callers read the result through
 * the plain getters. The top level carries a Metadata count and a list of Documents, and each
 * Documents entry pairs an optional RoadAddress with an optional Address. Keys missing from the
 * JSON leave fields at Java defaults, so object and String getters can return null and
 * getTotalCount returns 0. Setters only assign and do no checks.
 */
package com.zenrarex.xkmonitor.rest.kakao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CoordToAddress {

  public final Metadata getMeta() {
    return meta;
  }

  public final void setMeta(Metadata meta) {
    this.meta = meta;
  }

  public final List<Documents> getDocuments() {
    return documents;
  }

  public final void setDocuments(List<Documents> documents) {
    this.documents = documents;
  }

  /**
   * Wraps the count reported under the meta key; because the field is an int, a missing or null
   * total_count reads as 0 rather than null.
   */
  public static final class Metadata {
    public final int getTotalCount() {
      return totalCount;
    }

    public final void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
    }

    @SerializedName(
        value = "total_count"
    )
    private int totalCount;
  }

  /**
   * One result entry in which road_address and address are decoded independently, so either getter
   * may return null; for example {"road_address":null,"address":{...}} gives getRoadAddress() null
   * alongside a filled Address.
   */
  public static final class Documents {
    public final RoadAddress getRoadAddress() {
      return roadAddress;
    }

    public final void setRoadAddress(RoadAddress roadAddress) {
      this.roadAddress = roadAddress;
    }

    public final Address getAddress() {
      return address;
    }

    public final void setAddress(Address address) {
      this.address = address;
    }

    @SerializedName(
        value = "road_address"
    )
    private RoadAddress roadAddress;

    @SerializedName(
        value = "address"
    )
    private Address address;
  }

  /**
   * Road form of an address in which every field is a String exactly as the JSON carries it, so
   * building numbers and zone_no are not parsed into numbers and callers needing numeric values
   * must convert them.
   */
  public static final class RoadAddress {


    public final String getAddressName() {
      return addressName;
    }

    public final void setAddressName(String addressName) {
      this.addressName = addressName;
    }

    public final String getRegion1DepthName() {
      return region1DepthName;
    }

    public final void setRegion1DepthName(String region1DepthName) {
      this.region1DepthName = region1DepthName;
    }

    public final String getRegion2DepthName() {
      return region2DepthName;
    }

    public final void setRegion2DepthName(String region2DepthName) {
      this.region2DepthName = region2DepthName;
    }

    public final String getRegion3DepthName() {
      return region3DepthName;
    }

    public final void setRegion3DepthName(String region3DepthName) {
      this.region3DepthName = region3DepthName;
    }

    public final String getRoadName() {
      return roadName;
    }

    public final void setRoadName(String roadName) {
      this.roadName = roadName;
    }

    public final String getUnderground() {
      return underground;
    }

    public final void setUnderground(String underground) {
      this.underground = underground;
    }

    public final String getMainBuildingNumber() {
      return mainBuildingNumber;
    }

    public final void setMainBuildingNumber(String mainBuildingNumber) {
      this.mainBuildingNumber = mainBuildingNumber;
    }

    public final String getSubBuildingNumber() {
      return subBuildingNumber;
    }

    public final void setSubBuildingNumber(String subBuildingNumber) {
      this.subBuildingNumber = subBuildingNumber;
    }

    public final String getBuildingName() {
      return buildingName;
    }

    public final void setBuildingName(String buildingName) {
      this.buildingName = buildingName;
    }

    public final String getZoneNumber() {
      return zoneNumber;
    }

    public final void setZoneNumber(String zoneNumber) {
      this.zoneNumber = zoneNumber;
    }

    @SerializedName(
        value = "address_name"
    )
    private String addressName;

    @SerializedName(
        value = "region_1depth_name"
    )
    private String region1DepthName;

    @SerializedName(
        value = "region_2depth_name"
    )
    private String region2DepthName;

    @SerializedName(
        value = "region_3depth_name"
    )
    private String region3DepthName;

    @SerializedName(
        value = "road_name"
    )
    private String roadName;

    /**
     * The underground_yn key is kept as its raw String rather than a boolean, so callers compare
     * the text themselves, and a missing key gives null.
     */
    @SerializedName(
        value = "underground_yn"
    )
    private String underground;

    @SerializedName(
        value = "main_building_no"
    )
    private String mainBuildingNumber;

    @SerializedName(
        value = "sub_building_no"
    )
    private String subBuildingNumber;

    @SerializedName(
        value = "building_name"
    )
    private String buildingName;

    @SerializedName(
        value = "zone_no"
    )
    private String zoneNumber;
  }

  /**
   * Counterpart of RoadAddress that shares the address_name and three region depth keys but
   * carries mountain_yn, the main and sub address numbers and zip_code instead of the road,
   * building and zone keys.
   */
  public static final class Address {


    public final String getAddressName() {
      return addressName;
    }

    public final void setAddressName(String addressName) {
      this.addressName = addressName;
    }

    public final String getRegion1DepthName() {
      return region1DepthName;
    }

    public final void setRegion1DepthName(String region1DepthName) {
      this.region1DepthName = region1DepthName;
    }

    public final String getRegion2DepthName() {
      return region2DepthName;
    }

    public final void setRegion2DepthName(String region2DepthName) {
      this.region2DepthName = region2DepthName;
    }

    public final String getRegion3DepthName() {
      return region3DepthName;
    }

    public final void setRegion3DepthName(String region3DepthName) {
      this.region3DepthName = region3DepthName;
    }

    public final String getMountain() {
      return mountain;
    }

    public final void setMountain(String mountain) {
      this.mountain = mountain;
    }

    public final String getMainAddressNumber() {
      return mainAddressNumber;
    }

    public final void setMainAddressNumber(String mainAddressNumber) {
      this.mainAddressNumber = mainAddressNumber;
    }

    public final String getSubAddressNumber() {
      return subAddressNumber;
    }

    public final void setSubAddressNumber(String subAddressNumber) {
      this.subAddressNumber = subAddressNumber;
    }

    public final String getZipCode() {
      return zipCode;
    }

    public final void setZipCode(String zipCode) {
      this.zipCode = zipCode;
    }

    @SerializedName(
        value = "address_name"
    )
    private String addressName;

    @SerializedName(
        value = "region_1depth_name"
    )
    private String region1DepthName;

    @SerializedName(
        value = "region_2depth_name"
    )
    private String region2DepthName;

    @SerializedName(
        value = "region_3depth_name"
    )
    private String region3DepthName;

    /**
     * Like underground in RoadAddress, mountain_yn stays a raw String rather than a boolean.
     */
    @SerializedName(
        value = "mountain_yn"
    )
    private String mountain;

    @SerializedName(
        value = "main_address_no"
    )
    private String mainAddressNumber;

    @SerializedName(
        value = "sub_address_no"
    )
    private String subAddressNumber;

    @SerializedName(
        value = "zip_code"
    )
    private String zipCode;
  }


  /**
   * Null when the response has no documents key, while an empty JSON array yields an empty list,
   * so callers should check both before indexing.
   */
  @SerializedName(
      value = "documents"
  )
  private List<Documents> documents;

  /**
   * Decoded independently of documents; nothing here checks that getTotalCount matches the size of
   * getDocuments.
   */
  @SerializedName(
      value = "meta"
  )
  private Metadata meta;
}
