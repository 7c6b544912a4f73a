/*
 * Builds the fixed lists of unit names for a converter, with one static factory method per
 * measurement category, each returning a fresh ArrayList of display labels in a hard-coded order.
 * No state is shared between calls: every method allocates its own list, fills it with add() calls
 * and returns it, so a caller may sort, filter or clear the result without affecting any later
 * call. The methods hold no conversion factors, so only a label's exact text and its position in
 * its list identify a unit. Currency entries differ from the rest by packing several
 * comma-separated fields into one string.
 */
package com.oblavio.convertrlite.utils;

import java.util.ArrayList;

/**
 * Has only static methods and no fields, so no instance is needed; each list is rebuilt on every
 * call instead of being cached, so repeated calls allocate again and changes one caller makes to a
 * returned list never reach another caller.
 */
public class AllUnits {

    // Area units
    public static ArrayList<String> areaList(){
        // The 57 entries below are added in a fixed sequence and never sorted: "Acre" sits at
        // index 0, square metric and imperial units follow, and a second run starts at index 11,
        // so any code that maps a list position back to a unit depends on this exact order.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Acre");
        list.add("Square Centimeter");
        list.add("Square Dekameter");
        list.add("Square Decimeter");
        list.add("Square Hectometer");
        list.add("Square Millimeter");
        list.add("Square Inch");
        list.add("Square Foot");
        list.add("Square Meter");
        list.add("Square Kilometer");
        list.add("Square Mile");
        // Parenthesized variants such as "Acre (Suburbs)" are separate strings from plain "Acre",
        // so an exact equals() match on "Acre" finds only index 0.
        list.add("Acre (Suburbs)");
        list.add("Acre (Survey)");
        list.add("Are");
        list.add("Barn");
        list.add("Bovate");
        list.add("Bunder");
        list.add("Caballeria");
        list.add("Carreau");
        list.add("Carucate");
        list.add("Cawney");
        list.add("Centiare");
        list.add("Cover");
        list.add("Cuerda");
        list.add("Dekare");
        list.add("Dessiatina");
        list.add("Dhur");
        list.add("Fall");
        list.add("Fanega");
        list.add("Hectare");
        list.add("Hide");
        list.add("Homestead");
        list.add("Hundred");
        list.add("Jerib");
        list.add("Kappland");
        list.add("Labor");
        list.add("Legua");
        list.add("Mu");
        list.add("Ngarn");
        list.add("Nook");
        list.add("Oxgang");
        list.add("Perch");
        list.add("Section");
        list.add("Shed");
        list.add("Square");
        list.add("Square Angstrom");
        list.add("Square Attometer");
        list.add("Square Cubit");
        list.add("Square Exameter");
        list.add("Square Gigameter");
        list.add("Square Megameter");
        list.add("Square Microinch");
        list.add("Square Micrometer");
        // The list ends with "Township", "Yard" and "Virgate" in that order; appending a new unit
        // after "Virgate" keeps every existing index unchanged, while inserting one earlier shifts
        // all the indices that follow it.
        list.add("Township");
        // "Yard" is also added in lengthList and volumeList, so the label alone does not tell
        // which category a value belongs to; the list it came from does.
        list.add("Yard");
        list.add("Virgate");
        return list;
    }



    // Length
    public static  ArrayList<String> lengthList(){
        // Builds 26 labels. Indices 0 through 8 run from "Millimeter" up to "Mile", with "Meter"
        // at index 5 and "Kilometer" at index 7.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Millimeter");
        list.add("Centimeter");
        list.add("Inch");
        list.add("Foot");
        list.add("Yard");
        list.add("Meter");
        list.add("Decameter");
        list.add("Kilometer");
        list.add("Mile");
        // From here on the list is not in size order: "Attometer" at index 9 is smaller than
        // "Millimeter" at index 0, so a list position says nothing about magnitude.
        list.add("Attometer");
        list.add("Exameter");
        list.add("Femtometer");
        list.add("Gigameter");
        list.add("Hectometer");
        list.add("League");
        list.add("Megameter");
        list.add("Microinch");
        list.add("Myriameter");
        list.add("Petameter");
        list.add("Picometer");
        list.add("Tenthmeter");
        list.add("Terameter");
        list.add("Yoctometer");
        list.add("Yottameter");
        list.add("Zeptometer");
        list.add("Zettameter");

        return list;
    }

    // Volume
    public static ArrayList<String> volumeList(){
        // Builds 21 labels. "Cubic Centimeter" at index 0 and "Milliliter" at index 1 are distinct
        // entries even though they measure the same volume, so a choice made by index treats them
        // as two options.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Cubic Centimeter");
        list.add("Milliliter");
        list.add("Tea Spoon");
        list.add("Table Spoon");
        list.add("Cubic Inch");
        list.add("Fluid Ounce");
        list.add("Cup");
        list.add("Pint");
        list.add("Quart");
        list.add("Liter");
        list.add("Cubic Foot");
        list.add("Gallon");
        list.add("Cubic Meter");
        list.add("Cubic Kilometer");
        list.add("Cubic Mile");
        list.add("Cubic Micrometer");
        list.add("Kiloliter");
        // The bracketed suffixes "[UK]" and "[US]" are part of the label text, so these two are
        // distinct strings and any exact match must include the brackets.
        list.add("Liquid Ounce [UK]");
        list.add("Liquid Ounce [US]");
        list.add("Megaliter");
        list.add("Yard");

        return list;
    }

    // Mass
    public static ArrayList<String> massList(){
        // Builds 20 labels, starting from "Microgram" at index 0. "Ton", "Tonne" and "Metric ton"
        // differ in spelling or case, so equals() treats each one as its own unit.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Microgram");
        list.add("Milligram");
        list.add("Grain");
        list.add("Gram");
        list.add("Ounce");
        list.add("Pound");
        list.add("Kilogram");
        list.add("Stone");
        list.add("Short Ton (US)");
        list.add("Ton");
        list.add("Tonne");
        list.add("Long Ton (UK)");
        list.add("Centigram");
        list.add("Decigram");
        list.add("Dekagram");
        list.add("Dram");
        list.add("Hectogram");
        list.add("Megagram");
        list.add("Metric ton");
        list.add("Kilotonne");



        return list;
    }

    // Data
    public static ArrayList<String> dataList(){
        // Builds 12 labels in bit/byte pairs: every even index holds a bit unit and the next odd
        // index holds the byte unit with the same prefix, for example index 4 "Megabit" and index
        // 5 "Megabyte".
        ArrayList<String> list = new ArrayList<String>();
        list.add("Bit");
        list.add("Byte");
        list.add("Kilobit");
        list.add("Kilobyte");
        list.add("Megabit");
        list.add("Megabyte");
        list.add("Gigabit");
        list.add("Gigabyte");
        list.add("Terabit");
        list.add("Terabyte");
        list.add("Petabit");
        // "Petabyte" is the last entry, so valid indices run from 0 to 11.
        list.add("Petabyte");

        return list;
    }

    // Tempature
    public static ArrayList<String> tempatureList(){
        // Builds five scale labels, with "Celsius" at index 3 and the Réaumur scale last at index
        // 4.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Rankine");
        list.add("Kelvin");
        list.add("Fahrenheit");
        list.add("Celsius");
        list.add("R\u00e8aumur");

        return list;
    }

    // Time
    public static ArrayList<String> timeList(){
        // Builds 16 labels, from "Nanosecond" at index 0 to "Quarter" at index 15.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Nanosecond");
        // Labels are stored exactly as written, with a capital S in "MicroSecond" and
        // "MilliSecond" but not in "Nanosecond". A case-sensitive equals() must copy each
        // spelling, while equalsIgnoreCase() would accept either.
        list.add("MicroSecond");
        list.add("MilliSecond");
        list.add("Second");
        list.add("Minute");
        list.add("Hour");
        list.add("Day");
        list.add("Week");
        list.add("Month");
        list.add("Year");
        // "Century" at index 10 comes before "Decade" at index 11 and "Millennium" at index 14, so
        // positions here are not sorted by duration either.
        list.add("Century");
        list.add("Decade");
        list.add("Shake");
        list.add("Fortnight");
        list.add("Millennium");
        list.add("Quarter");

        return list;
    }

    // Speed
    public static ArrayList<String> speedList(){
        // Builds 13 labels. The slash inside compound labels such as "Meter/Second" is plain text,
        // and nothing in this method splits a label apart.
        ArrayList<String> list = new ArrayList<String>();

        list.add("Centimeter/Second");
        list.add("Foot/Second");
        list.add("Inch/Second");
        list.add("Kilometer/Hour");
        list.add("Kilometer/Second");
        list.add("Knot");
        list.add("Mach");
        list.add("Meter/Second");
        list.add("Mile/Hour");
        list.add("Mile/Second");
        list.add("Millimeter/Second");
        // The qualifiers "[Vacuum]" and "[Air]" are part of the label text, just like the
        // bracketed volume entries.
        list.add("Speed of Light [Vacuum]");
        list.add("Speed of Sound [Air]");



        return list;
    }

    // Light
    public static ArrayList<String> lightList(){
        // Builds 11 labels that are already in natural String order from "Footcandle" to "Phot",
        // so Collections.sort on the result leaves every index where it is.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Footcandle");
        list.add("Kilolux");
        list.add("Lumen/Square Centimeter");
        list.add("Lumen/Square Foot");
        list.add("Lumen/Square Inch");
        list.add("Lumen/Square Meter");
        list.add("Lux");
        list.add("Metercandle");
        list.add("Milliphot");
        list.add("Nox");
        list.add("Phot");

        return list;
    }

    // Acceleration

    public static ArrayList<String> accelerationList(){
        // Builds 21 labels, again already in natural String order. "Centigal" comes before
        // "Centimeter/Square Second" because g sorts before m, and "G-unit" comes before "Gal"
        // because the hyphen sorts before any letter.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Centigal");
        list.add("Centimeter/Square Second");
        list.add("Decigal");
        list.add("Decimeter/Square Second");
        list.add("Dekameter/Square Second");
        list.add("Foot/Square Second");
        list.add("G-unit");
        list.add("Gal");
        list.add("Galileo");
        list.add("Gn");
        list.add("Grav");
        list.add("Hectometer/Square Second");
        list.add("Inch/Square Second");
        // Labels like this put a space, not a second slash, between the two time units, so
        // splitting on "/" gives exactly two parts: "Kilometer" and "Hour Second".
        list.add("Kilometer/Hour Second");
        list.add("Kilometer/Square Second");
        list.add("Meter/Square Second");
        list.add("Mile/Hour Minute");
        list.add("Mile/Hour Second");
        list.add("Mile/Square Second");
        list.add("Milligal");
        list.add("Millimeter/Square Second");

        return list;
    }

    //Power
    public static ArrayList<String> powerList(){
        // Builds 44 labels with no sorting: the list opens with "Horsepower" at index 0 and
        // "Watts" at index 5, and the prefixed and per-time units follow.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Horsepower");
        list.add("Foot Pound Forces/Second");
        list.add("Metric Horsepower");
        list.add("Joules/Second");
        list.add("Kilogram Force Meters/Second");
        list.add("Watts");
        list.add("Calorie/Hour");
        list.add("Calorie/Minute");
        list.add("Calorie/Second");
        list.add("Centiwatt");
        list.add("Deciwat");
        list.add("Dekawatt");
        list.add("Centimeter/Hour");
        list.add("Centimeter/Minute");
        list.add("Exawatt");
        list.add("Femtowatt");
        list.add("Foot Pound Force/Hour");
        list.add("Foot Pound Force/Minute");
        list.add("Foot Pound Force/Second");
        list.add("Hectowatt");
        list.add("Joules/Hour");
        list.add("Joules/Minute");
        list.add("Kilocalorie/Hour");
        list.add("Kilocalorie/Minute");
        list.add("Kilocalorie/Second");
        list.add("Kilogram Force Meter/Hour");
        list.add("Kilogram Force Meter/Minute");
        list.add("Kilowatt");
        list.add("Megawatt");
        list.add("Microwatt");
        list.add("Milliwatt");
        list.add("Nanowatt");
        list.add("Newton Meter/Hour");
        list.add("Newton Meter/Minute");
        list.add("Newton Meter/Second");
        list.add("Petawatt");
        list.add("Picowatt");
        list.add("Poncelet");
        list.add("Terawatt");
        list.add("Ton of Refrigeration");
        list.add("Yoctowatt");
        list.add("Yottawatt");
        list.add("Zeptowatt");
        list.add("Zettawatt");

        return list;
    }

    // Angle
    public static ArrayList<String> angleList(){
        // Builds 17 labels: the first eleven, up to "Points" at index 10, are named units, and the
        // last six are fractions of a circle.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Circles");
        list.add("Gons");
        list.add("Grades");
        list.add("Minutes");
        list.add("Mils");
        list.add("Quadrants");
        list.add("Radians");
        list.add("Revolutions");
        list.add("Seconds");
        list.add("Turns");
        list.add("Points");
        // The fractions are listed by increasing size from 1/16 to 1/2. Natural String order would
        // rearrange them to "1/10", "1/16", "1/2", "1/4", "1/6", "1/8", so sorting the list would
        // change these indices.
        list.add("1/16 Circle");
        list.add("1/10 Circle");
        list.add("1/8 Circle");
        list.add("1/6 Circle");
        list.add("1/4 Circle");
        list.add("1/2 Circle");

        return list;
    }

    // Energy

    public static ArrayList<String> energyList(){
        // Builds 11 plural labels, already in natural String order from "BTUs" to "Watt Hours", so
        // sorting the result moves nothing.
        ArrayList<String> list = new ArrayList<String>();
        list.add("BTUs");
        list.add("Calories");
        list.add("Electron Volts");
        list.add("Ergs");
        list.add("Foot Pound Forces");
        list.add("Joules");
        list.add("Kilogram Force Meters");
        list.add("Kilowatt Hours");
        list.add("Newton Meters");
        list.add("Therms");
        list.add("Watt Hours");

        return list;
    }


    // Currency
    public static ArrayList<String> currencyList(){
        // Each entry packs comma-separated fields: the display name first, then the three-letter
        // code, usually the code with dots, and in two entries a short name after that. Splitting
        // on "," yields 2, 3 or 4 parts; for example, "Indian Rupee,INR,I.N.R" gives "Indian
        // Rupee", "INR" and "I.N.R". Every entry has at least one comma, so part 1 is always the
        // code, while part 2 exists only where the dotted form is present.
        ArrayList<String> list = new ArrayList<String>();
        // The first three entries stop after the code, so split(",") on them returns just two
        // parts, and reading index 2 would throw ArrayIndexOutOfBoundsException.
        list.add("United States Dollar,USD");
        list.add("Euro,EUR");
        list.add("British Pound,GBP");
        list.add("Indian Rupee,INR,I.N.R");
        list.add("Australian Dollar,AUD,A.U.D");
        list.add("Canadian Dollar,CAD,C.A.D");
        list.add("Emirati Dirham,AED,A.E.D");
        list.add("Malaysian Ringgit,MYR,M.Y.R");
        list.add("Swiss Franc,CHF,C.H.F");
        list.add("Chinese Yuan Renminbi,CNY,C.N.Y");
        list.add("Thai Baht,THB,T.H.B");
        list.add("Saudi Arabian Riyal,SAR,S.A.R");
        list.add("New Zealand Dollar,NZD,N.Z.D");
        list.add("Japanese Yen,JPY,J.P.Y");
        list.add("Singapore Dollar,SGD,S.G.D");
        list.add("Philippine Peso,PHP,P.H.P");
        list.add("Turkish Lira,TRY,T.R.Y");
        list.add("Hong Kong Dollar,HKD,H.K.D");
        list.add("Indonesian Rupiah,IDR,I.D.R");
        list.add("South African Rand,ZAR,Z.A.R");
        list.add("Mexican Peso,MXN,M.X.N");
        list.add("Swedish Krona,SEK,S.E.K");
        list.add("Brazilian Real,BRL,B.R.L");
        list.add("Hungarian Forint,HUF,H.U.F");
        list.add("Pakistani Rupee,PKR,P.K.R");
        list.add("Qatari Riyal,QAR,Q.A.R");
        list.add("Omani Rial,OMR,O.M.R");
        list.add("Kuwaiti Dinar,KWD,K.W.D");
        list.add("Danish Krone,DKK,D.K.K");
        list.add("Norwegian Krone,NOK,N.O.K");
        list.add("Russian Ruble,RUB,R.U.B");
        list.add("Egyptian Pound,EGP,E.G.P");
        list.add("South Korean Won,KRW,K.R.W");
        list.add("Polish Zloty,PLN,P.L.N");
        list.add("Colombian Peso,COP,C.O.P");
        list.add("Czech Koruna,CZK,C.Z.K");
        list.add("Israeli Shekel,ILS,I.L.S");
        list.add("Iraqi Dinar,IQD,I.Q.D");
        list.add("Nigerian Naira,NGN,N.G.N");
        list.add("Moroccan Dirham,MAD,M.A.D");
        list.add("Argentine Peso,ARS,A.R.S");
        list.add("Sri Lankan Rupee,LKR,L.K.R");
        list.add("Taiwan New Dollar,TWD,T.W.D");
        list.add("Bangladeshi Taka,BDT,B.D.T");
        list.add("Bahraini Dinar,BHD,B.H.D");
        list.add("Vietnamese Dong,VND,V.N.D");
        list.add("Chilean Peso,CLP,C.L.P");
        list.add("Kenyan Shilling,KES,K.E.S");
        list.add("Tunisian Dinar,TND,T.N.D");
        list.add("CFA Franc,XOF,X.O.F");
        list.add("Jordanian Dinar,JOD,J.O.D");
        list.add("Ghanaian Cedi,GHS,G.H.S");
        list.add("Croatian Kuna,HRK,H.R.K");
        list.add("Bulgarian Lev,BGN,B.G.N");
        list.add("Romanian New Leu,RON,R.O.N");
        list.add("Peruvian Nuevo Sol,PEN,P.E.N");
        list.add("Algerian Dinar,DZD,D.Z.D");
        list.add("Nepalese Rupee,NPR,N.P.R");
        list.add("Central African CFA Franc BEAC,XAF,X.A.F");
        list.add("Icelandic Krona,ISK,I.S.K");
        list.add("Ukrainian Hryvnia,UAH,U.A.H");
        list.add("Fijian Dollar,FJD,F.J.D");
        list.add("Dominican Peso,DOP,D.O.P");
        list.add("CFP Franc,XPF,X.P.F");
        list.add("Mauritian Rupee,MUR,M.U.R");
        list.add("Azerbaijani New Manat,AZN,A.Z.N");
        // One of the two entries with a fourth field, here "BC Marka". The other is the Costa
        // Rican entry below, whose fourth field is "CR Colon".
        list.add("Bosnian Convertible Marka,BAM,B.A.M,BC Marka");
        list.add("Iranian Rial,IRR,I.R.R");
        list.add("Serbian Dinar,RSD,R.S.D");
        list.add("Lithuanian Litas,LTL,L.T.L");
        list.add("Bruneian Dollar,BND,B.N.D");
        list.add("Ethiopian Birr,ETB,E.T.B");
        list.add("Costa Rican Colon,CRC,C.R.C,CR Colon");
        list.add("Venezuelan Bolivar,VEF,V.E.F");
        list.add("Afghan Afghani,AFN,A.F.N");
        list.add("Tanzanian Shilling,TZS,T.Z.S");
        list.add("Ugandan Shilling,UGX,U.G.X");
        list.add("Jamaican Dollar,JMD,J.M.D");
        list.add("Georgian Lari,GEL,G.E.L");
        list.add("Botswana Pula,BWP,B.W.P");
        list.add("Burmese Kyat,MMK,M.M.K");
        list.add("Guatemalan Quetzal,GTQ,G.T.Q");
        list.add("East Caribbean Dollar,XCD,X.C.D");
        list.add("Libyan Dinar,LYD,L.Y.D");
        list.add("Macedonian Denar,MKD,M.K.D");
        list.add("Trinidadian Dollar,TTD,T.T.D");
        list.add("Mozambican Metical,MZN,M.Z.N");
        list.add("Bolivian Boliviano,BOB,B.O.B");
        list.add("Kazakhstani Tenge,KZT,K.Z.T");
        list.add("Barbadian or Bajan Dollar,BBD,B.B.D");
        list.add("Angolan Kwanza,AOA,A.O.A");
        list.add("Cambodian Riel,KHR,K.H.R");
        list.add("Armenian Dram,AMD,A.M.D");
        list.add("Uruguayan Peso,UYU,U.Y.U");
        list.add("Macau Pataca,MOP,M.O.P");
        list.add("Namibian Dollar,NAD,N.A.D");
        list.add("Lebanese Pound,LBP,L.B.P");
        list.add("Lao or Laotian Kip,LAK,L.A.K");
        list.add("Belarusian Ruble,BYR,B.Y.R");
        list.add("Malagasy Ariary,MGA,M.G.A");
        list.add("Syrian Pound,SYP,S.Y.P");
        list.add("Ni-Vanuatu Vatu,VUV,V.U.V");
        list.add("Papua New Guinean Kina,PGK,P.G.K");
        list.add("Mongolian Tughrik,MNT,M.N.T");
        list.add("Sudanese Pound,SDG,S.D.G");
        list.add("Dutch Guilder,ANG,A.N.G");
        list.add("Malawian Kwacha,MWK,M.W.K");
        list.add("Gambian Dalasi,GMD,G.M.D");
        list.add("Cuban Peso,CUP,C.U.P");
        list.add("Rwandan Franc,RWF,R.W.F");
        list.add("Maldivian Rufiyaa,MVR,M.V.R");
        list.add("Bhutanese Ngultrum,BTN,B.T.N");
        list.add("Seychellois Rupee,SCR,S.C.R");
        list.add("Honduran Lempira,HNL,H.N.L");
        list.add("North Korean Won,KPW,K.P.W");
        list.add("Paraguayan Guarani,PYG,P.Y.G");
        list.add("Djiboutian Franc,DJF,D.J.F");
        list.add("Yemeni Rial,YER,Y.E.R");
        list.add("Congolese Franc,CDF,C.D.F");
        list.add("Samoan Tala,WST,W.S.T");
        list.add("Guyanese Dollar,GYD,G.Y.D");
        list.add("Aruban or Dutch Guilder,AWG,A.W.G");
        list.add("Moldovan Leu,MDL,M.D.L");
        list.add("Belizean Dollar,BZD,B.Z.D");
        list.add("Haitian Gourde,HTG,H.T.G");
        list.add("Kyrgyzstani Som,KGS,K.G.S");
        list.add("Nicaraguan Cordoba,NIO,N.I.O");
        list.add("Cape Verdean Escudo,CVE,C.V.E");
        list.add("Guinean Franc,GNF,G.N.F");
        list.add("Bahamian Dollar,BSD,B.S.D");
        list.add("Burundian Franc,BIF,B.I.F");
        list.add("Sierra Leonean Leone,SLL,S.L.L");
        list.add("Mauritanian Ouguiya,MRO,M.R.O");
        // The apostrophe in "Pa'anga" is ordinary text inside the Java string and is not a field
        // separator, so this entry still splits into three parts.
        list.add("Tongan Pa'anga,TOP,T.O.P");
        list.add("Bermudian Dollar,BMD,B.M.D");
        list.add("Solomon Islander Dollar,SBD,S.B.D");
        list.add("Uzbekistani Som,UZS,U.Z.S");
        list.add("Somali Shilling,SOS,S.O.S");
        list.add("Panamanian Balboa,PAB,P.A.B");
        list.add("Surinamese Dollar,SRD,S.R.D");
        list.add("IMF Special Drawing Rights,XDR,X.D.R");
        list.add("Swazi Lilangeni,SZL,S.Z.L");
        list.add("Liberian Dollar,LRD,L.R.D");
        list.add("Tajikistani Somoni,TJS,T.J.S");
        list.add("Turkmenistani Manat,TMT,T.M.T");
        list.add("Gibraltar Pound,GIP,G.I.P");
        list.add("Basotho Loti,LSL,L.S.L");
        list.add("Comoran Franc,KMF,K.M.F");
        list.add("Salvadoran Colon,SVC,S.V.C");
        list.add("Sao Tomean Dobra,STD,S.T.D");
        list.add("Falkland Island Pound,FKP,F.K.P");
        list.add("Saint Helenian Pound,SHP,S.H.P");
        list.add("Chilean Unidad de Fomento,CLF,C.L.F");
        list.add("Zimbabwean Dollar,ZWL,Z.W.L");

        // These entries come after a blank line but are still appended in order, so their indices
        // follow every earlier currency.
        list.add("Latvian Lats,LVL,L.V.L");
        list.add("Irish Pound,IEP,I.E.P");
        list.add("Zambian Kwacha,ZMK,Z.M.K");
        // Like the first three entries, this one has only a name and a code, so splitting it gives
        // two parts.
        list.add("Bolivar Fuerte,VEF");



        // Returns the entries exactly in the order of the add() calls above, with no sorting,
        // trimming or other change to the strings.
        return list;
    }

}
