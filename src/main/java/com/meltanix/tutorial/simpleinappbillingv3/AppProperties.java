package com.meltanix.tutorial.simpleinappbillingv3;

/**
 * BASE_64_KEY is the Play Console licence key that SplashScreen passes to IabHelper. The helper
 * checks purchase signatures against it, so it must be the key of the app that sells the Passport
 * SKU.
 */
public class AppProperties {

    /**
     * Must be the same public key you created in your Developer Console.
     *
     * Once you have registered your application in the Play Developer Console, upload your application's signed APK.
     * You must publish the application for In-app Billing to work.
     * For details, read Testing In-app Billing and Dealing with Export Regulations.
     * Generating a Public and Private Key Pair in Android Studio to generate a signed APK.
     * In your application, sign in to the Play Developer Console, and select the application that you want to add In-app Billing support to.
     * In the left-hand menu, touch Sales > In-app Prices.
     * Click Set Up Google Play Billing, accept the license agreement, and touch Save.
     * Click Create a list of prices to create your first In-app Product.
     * Configure your In-app Product or Subscription:
     * Give your In-app Product or Subscription an ID: This ID identifies the In-app Product or Subscription in your application.
     *      You cannot change this ID and you cannot reuse this ID, even after you remove the In-app Product or Subscription.
     *      The recommended convention is lowercase_underscored_name, as illustrated in the form.
     *
     * Subscription:Specify a billing schedule and price.
     *      After you enter your subscription name and ID, the console displays a pop-up and detail form. Enter the billing period
     *      and price, and localize the price for different countries and regions if you want.
     */
    public static final String BASE_64_KEY ="YOUR_BASE64_ENCODED_PUBLIC_KEY";
}
