// Stand-in for the VPN SDK's country (com.anchorfree.hydrasdk): a country code that its servers serve.
package com.anchorfree.hydrasdk.api.data;

public class Country {

    private String country;

    public Country() {
    }

    public Country(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
