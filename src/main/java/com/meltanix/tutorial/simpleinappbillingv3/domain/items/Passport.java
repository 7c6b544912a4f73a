package com.meltanix.tutorial.simpleinappbillingv3.domain.items;

/**
 * SplashScreen queries inventory with this same literal rather than this constant, so changing the
 * SKU means changing both places.
 */
public class Passport {

    /**
     * To add an item:
     * 1) Go to Google Play Developer Console
     * 2) Go Into your App
     * 3) In Left Hand Menu -> Under Sales Operations -> Click In_App Purchases
     * 4) Add New Product (button)
     *
     * Note: this SKU *must* match the SKU you set up for your In-app Product in the Google Developer Console.
     * The recommended practice is to publish your application on the Google Play Developer Console & set up In-App Products
     * in it before you do most of your other integration and testing work. Creating In-app Products is a quick process.
     * See the Getting Started document for a brief overview of how to set up In-App Products.
     * Be sure to note the Product ID you set for each In-App Product, as you will need to reference it in your application
     */
    public final static String SKU = "com.oblavio.convertrlite.upgradepro";

}
