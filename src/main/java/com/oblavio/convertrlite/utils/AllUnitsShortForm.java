/*
 * Builds fixed lookup tables that pair each unit's full display name with a short label, with one
 * static method per measurement category and one for currencies. Each method creates a new
 * ArrayList, then for each unit creates a new HashMap holding exactly two entries, "key" for the
 * full name and "key_short" for the label, and appends it, so the order of the add calls sets each
 * unit's index. There are no fields and nothing is cached, so every call returns newly built,
 * mutable objects and the methods can be called in any order. Currency entries differ in that
 * "key" packs several comma-separated names into one string.
 */
package com.oblavio.convertrlite.utils;

import java.util.ArrayList;
import java.util.HashMap;

//this is list of all units short names or short form
public class AllUnitsShortForm {

    /**
     * Returns eleven area units in this order: Acre, then square dekameter, decimeter, hectometer,
     * millimeter, centimeter, inch, foot, meter, kilometer and mile. A unit's position comes from
     * the order of the add calls, not from the number on its local variable, so areaList().get(3)
     * is the Square Hectometer map even though it was built in hashMap5. Inserting, removing or
     * moving an entry shifts the index of every unit after it, and any code that relies on those
     * indexes sees the change.
     */
    public static ArrayList<HashMap<String,String>> areaList() {
        // The list starts empty on every call and grows by one element per add, so it holds eleven
        // maps when returned; no earlier result is reused.
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        // Each unit gets its own HashMap. If one map were reused for several units, every list
        // element would refer to that same object and all of them would show only the last values
        // put into it.
        HashMap<String, String> hashMap = new HashMap<>();
        // Lookups use the exact, case-sensitive string "key"; HashMap.get with any other string,
        // such as "Key" or "name", returns null instead of the unit name.
        hashMap.put("key","Acre");
        // A HashMap keeps one value per key, so a second put of "key_short" on this map would
        // replace "Ac" rather than add another label.
        hashMap.put("key_short","Ac");
        // The list holds a reference to this map, not a copy of its entries, so the puts above
        // could come before or after this add with the same result; this map becomes index 0.
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Square Dekameter");
        // The space before the superscript two is part of the stored string, so "Dam ²".length()
        // is 5, and a comparison against "Dam²" without the space returns false. The superscript
        // is a non-ASCII character, so the source must be compiled with the encoding it was saved
        // in or the symbol comes out garbled.
        hashMap1.put("key_short","Dam ²");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Square Decimeter");
        // Decimeter and dekameter differ in this list only by the lowercase letters after the
        // leading D, "Dm ²" against "Dam ²"; both are distinct strings for equals.
        hashMap2.put("key_short","Dm ²");
        hashMapArrayList.add(hashMap2);


        // Built in hashMap5 but added fourth, so it lands at index 3. The same pattern recurs in
        // several methods below: hashMap5 goes in fourth, then hashMap3 fifth and hashMap4 sixth.
        HashMap<String, String> hashMap5 = new HashMap<>();
        hashMap5.put("key","Square Hectometer");
        hashMap5.put("key_short","Hm ²");
        hashMapArrayList.add(hashMap5);

        // Added fifth, so Square Millimeter is index 4 even though its variable is numbered 3.
        HashMap<String, String> hashMap3 = new HashMap<>();
        hashMap3.put("key","Square Millimeter");
        // "Mm ²" differs from the length list's "Mm" by the trailing space and superscript, so the
        // two labels never compare equal as strings.
        hashMap3.put("key_short","Mm ²");
        hashMapArrayList.add(hashMap3);

        // Added sixth, so Square Centimeter is index 5.
        HashMap<String, String> hashMap4 = new HashMap<>();
        hashMap4.put("key","Square Centimeter");
        hashMap4.put("key_short","Cm ²");
        hashMapArrayList.add(hashMap4);

        // From here on in this method the variable numbers match the list index: hashMap6 is index
        // 6, Square Inch.
        HashMap<String, String> hashMap6 = new HashMap<>();
        hashMap6.put("key","Square Inch");
        hashMap6.put("key_short","In ²");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        hashMap7.put("key","Square Foot");
        hashMap7.put("key_short","Ft ²");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        hashMap8.put("key","Square Meter");
        // The single-letter base makes this label "M ²", three characters including the space.
        hashMap8.put("key_short","M ²");
        hashMapArrayList.add(hashMap8);

        HashMap<String, String> hashMap9 = new HashMap<>();
        hashMap9.put("key","Square Kilometer");
        hashMap9.put("key_short","Km ²");
        hashMapArrayList.add(hashMap9);

        // Square Mile is the last add, index 10, so areaList().size() returns 11.
        HashMap<String, String> hashMap10 = new HashMap<>();
        hashMap10.put("key","Square Mile");
        hashMap10.put("key_short","Mi ²");
        hashMapArrayList.add(hashMap10);

        // The caller receives the only reference to this list; adding, removing or changing its
        // maps affects that returned object alone, because the next call builds everything again.
        return hashMapArrayList;
    }

    /**
     * Returns nine length units from smallest to largest as written: millimeter, centimeter, inch,
     * foot, yard, meter, decameter, kilometer, mile. Meter sits at index 5 because hashMap4 is
     * added sixth, after hashMap5 and hashMap3.
     */
    public static ArrayList<HashMap<String,String>> lengthList() {
        // Length labels are plain ASCII letters with no superscript, unlike the area and volume
        // labels.
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","Millimeter");
        // Labels in this list are case-sensitive; "Mm" and "mm" are different strings for equals
        // and for HashMap lookups that use them as keys.
        hashMap.put("key_short","Mm");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Centimeter");
        hashMap1.put("key_short","Cm");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Inch");
        hashMap2.put("key_short","In");
        hashMapArrayList.add(hashMap2);


        // Foot goes in fourth, index 3, although its variable is hashMap5.
        HashMap<String, String> hashMap5 = new HashMap<>();
        hashMap5.put("key","Foot");
        hashMap5.put("key_short","Ft");
        hashMapArrayList.add(hashMap5);

        // Yard is added fifth, index 4.
        HashMap<String, String> hashMap3 = new HashMap<>();
        hashMap3.put("key","Yard");
        hashMap3.put("key_short","Yd");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        // The label "M" is also the label of Month in timeList. Because each method returns a
        // separate list, the same label in two categories does not collide unless the lists are
        // merged or searched together.
        hashMap4.put("key","Meter");
        hashMap4.put("key_short","M");
        hashMapArrayList.add(hashMap4);

        HashMap<String, String> hashMap6 = new HashMap<>();
        // Decameter is index 6; its label "Dam" matches the area label "Dam ²" only as a prefix,
        // since startsWith would match both but equals would not.
        hashMap6.put("key","Decameter");
        hashMap6.put("key_short","Dam");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        hashMap7.put("key","Kilometer");
        hashMap7.put("key_short","Km");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        // Mile is the last add, index 8, so lengthList().size() returns 9.
        hashMap8.put("key","Mile");
        hashMap8.put("key_short","Mi");
        hashMapArrayList.add(hashMap8);

        // Returns a new list of nine maps; nothing here is shared with an earlier call.
        return hashMapArrayList;
    }


    /**
     * Returns fourteen volume units that mix cubic metric, cubic imperial and kitchen measures, in
     * this order: cubic centimeter, milliliter, teaspoon, tablespoon, cubic inch, fluid ounce,
     * cup, pint, quart, liter, cubic foot, gallon, cubic meter, cubic yard. Index 3 is Table Spoon
     * because hashMap5 is added fourth.
     */
    public static ArrayList<HashMap<String,String>> volumeList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","Cubic Centimeter");
        // The superscript three is non-ASCII and follows a space, so "Cm ³".length() is 4 and
        // depends on the source encoding being read correctly at compile time.
        hashMap.put("key_short","Cm ³");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Milliliter");
        // Milliliter uses a plain two-letter label, so it is distinct from "Cm ³" even though both
        // name the same quantity.
        hashMap1.put("key_short","Ml");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Tea Spoon");
        // "Tsp" and "Tbsp" below share the letters T, s and p; only equals distinguishes them,
        // while a contains("sp") test would match both.
        hashMap2.put("key_short","Tsp");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        // Table Spoon is added fourth and sits at index 3.
        hashMap5.put("key","Table Spoon");
        hashMap5.put("key_short","Tbsp");
        hashMapArrayList.add(hashMap5);

        // Cubic Inch, built in hashMap3, is added fifth, index 4.
        HashMap<String, String> hashMap3 = new HashMap<>();
        hashMap3.put("key","Cubic Inch");
        hashMap3.put("key_short","In ³");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        hashMap4.put("key","Fluid Ounce");
        // This label contains an internal space, "Fl Oz", so code that splits labels on whitespace
        // would see two tokens here.
        hashMap4.put("key_short","Fl Oz");
        hashMapArrayList.add(hashMap4);

        HashMap<String, String> hashMap6 = new HashMap<>();
        // Cup stores the same string for "key" and "key_short", so showing either value gives
        // identical text.
        hashMap6.put("key","Cup");
        hashMap6.put("key_short","Cup");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        hashMap7.put("key","Pint");
        hashMap7.put("key_short","Pt");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        hashMap8.put("key","Quart");
        hashMap8.put("key_short","Qt");
        hashMapArrayList.add(hashMap8);

        HashMap<String, String> hashMap9 = new HashMap<>();
        // Liter is index 9 with label "Lt".
        hashMap9.put("key","Liter");
        hashMap9.put("key_short","Lt");
        hashMapArrayList.add(hashMap9);

        HashMap<String, String> hashMap10 = new HashMap<>();
        hashMap10.put("key","Cubic Foot");
        hashMap10.put("key_short","Ft ³");
        hashMapArrayList.add(hashMap10);

        HashMap<String, String> hashMap11 = new HashMap<>();
        hashMap11.put("key","Gallon");
        hashMap11.put("key_short","Gal");
        hashMapArrayList.add(hashMap11);

        // Cubic Meter, index 12, reuses the space-plus-superscript layout: "M ³" is three
        // characters.
        HashMap<String, String> hashMap12 = new HashMap<>();
        hashMap12.put("key","Cubic Meter");
        hashMap12.put("key_short","M ³");
        hashMapArrayList.add(hashMap12);

        // Cubic Yard is the final add, index 13, giving volumeList().size() of 14.
        HashMap<String, String> hashMap13 = new HashMap<>();
        hashMap13.put("key","Cubic Yard");
        hashMap13.put("key_short","Yd ³");
        hashMapArrayList.add(hashMap13);


        // Returns the fourteen-element list; callers get mutable maps, and a put on one changes
        // only this call's copy.
        return hashMapArrayList;
    }

    /**
     * Returns eleven mass units in this order: microgram, milligram, grain, gram, ounce, pound,
     * kilogram, stone, short ton, tonne, long ton. Gram is index 3 because hashMap5 is added
     * fourth.
     */
    public static ArrayList<HashMap<String,String>> massList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","Microgram");
        // The first character of this label is a non-ASCII micro symbol, and string equality
        // depends on the exact code point stored, not on how it looks on screen.
        hashMap.put("key_short","µg");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Milligram");
        hashMap1.put("key_short","Mg");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Grain");
        // "Gr" is also the label for Grades in angleList; within this list it is unique.
        hashMap2.put("key_short","Gr");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        // Gram is added fourth and sits at index 3, with label "Gm".
        hashMap5.put("key","Gram");
        hashMap5.put("key_short","Gm");
        hashMapArrayList.add(hashMap5);

        HashMap<String, String> hashMap3 = new HashMap<>();
        // Ounce is index 4, built in hashMap3.
        hashMap3.put("key","Ounce");
        hashMap3.put("key_short","Oz");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        hashMap4.put("key","Pound");
        hashMap4.put("key_short","Lb");
        hashMapArrayList.add(hashMap4);

        HashMap<String, String> hashMap6 = new HashMap<>();
        hashMap6.put("key","Kilogram");
        hashMap6.put("key_short","Kg");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        // Stone's label "St" and the next entry's "ST" differ only in case: equals keeps them
        // apart, while equalsIgnoreCase treats them as the same.
        hashMap7.put("key","Stone");
        hashMap7.put("key_short","St");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        // The parenthesized "(US)" is part of the stored full name, so a lookup by full name must
        // include it exactly.
        hashMap8.put("key","Short Ton (US)");
        hashMap8.put("key_short","ST");
        hashMapArrayList.add(hashMap8);

        HashMap<String, String> hashMap9 = new HashMap<>();
        // Tonne has the one-letter label "T", and the following long ton uses "LT".
        hashMap9.put("key","Tonne");
        hashMap9.put("key_short","T");
        hashMapArrayList.add(hashMap9);

        HashMap<String, String> hashMap10 = new HashMap<>();
        // Long Ton is the last add, index 10, so massList().size() returns 11.
        hashMap10.put("key","Long Ton (UK)");
        hashMap10.put("key_short","LT");
        hashMapArrayList.add(hashMap10);


        // Returns the eleven-element mass list, built fresh on each call.
        return hashMapArrayList;
    }


    /**
     * Returns twelve data-size units in this order: bit, byte, then kilobit and kilobyte, megabit
     * and megabyte, gigabit and gigabyte, terabit and terabyte, petabit and petabyte. From Kilobit
     * onward each bit unit is directly followed by its byte counterpart, so the list alternates
     * bit and byte at each prefix.
     */
    public static ArrayList<HashMap<String,String>> dataList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","Bit");
        // Bit stores the same text as full name and label.
        hashMap.put("key_short","Bit");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Byte");
        // Byte uses uppercase "B", and from kilo upward the bit labels end in lowercase "b" while
        // the byte labels end in uppercase "B".
        hashMap1.put("key_short","B");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Kilobit");
        // "Kb" and the next entry's "KB" differ only by the case of the last letter:
        // "Kb".equals("KB") is false, but "Kb".equalsIgnoreCase("KB") is true, so any
        // case-insensitive match would confuse the two.
        hashMap2.put("key_short","Kb");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        // Kilobyte is added fourth and sits at index 3.
        hashMap5.put("key","Kilobyte");
        hashMap5.put("key_short","KB");
        hashMapArrayList.add(hashMap5);

        HashMap<String, String> hashMap3 = new HashMap<>();
        // Megabit is index 4, built in hashMap3.
        hashMap3.put("key","Megabit");
        hashMap3.put("key_short","Mb");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        // Megabyte is index 5, built in hashMap4.
        hashMap4.put("key","Megabyte");
        hashMap4.put("key_short","MB");
        hashMapArrayList.add(hashMap4);

        HashMap<String, String> hashMap6 = new HashMap<>();
        hashMap6.put("key","Gigabit");
        hashMap6.put("key_short","Gb");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        hashMap7.put("key","Gigabyte");
        hashMap7.put("key_short","GB");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        hashMap8.put("key","Terabit");
        hashMap8.put("key_short","Tb");
        hashMapArrayList.add(hashMap8);

        HashMap<String, String> hashMap9 = new HashMap<>();
        hashMap9.put("key","Terabyte");
        hashMap9.put("key_short","TB");
        hashMapArrayList.add(hashMap9);

        HashMap<String, String> hashMap10 = new HashMap<>();
        // Petabit at index 10 and Petabyte at index 11 close the list; dataList().size() returns
        // 12.
        hashMap10.put("key","Petabit");
        hashMap10.put("key_short","Pb");
        hashMapArrayList.add(hashMap10);

        HashMap<String, String> hashMap11 = new HashMap<>();
        hashMap11.put("key","Petabyte");
        hashMap11.put("key_short","PB");
        hashMapArrayList.add(hashMap11);


        // Returns the twelve-element list with labels that depend on letter case to separate bits
        // from bytes.
        return hashMapArrayList;
    }

    /**
     * Returns five temperature scales in this order: Rankine, Kelvin, Fahrenheit, Celsius,
     * Réaumur. Celsius is index 3 because hashMap5 is added fourth, and Réaumur is index 4.
     */
    public static ArrayList<HashMap<String,String>> tempatureList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","Rankine");
        // Each temperature label starts with the non-ASCII degree sign, so the file's encoding
        // must match the compiler's for these labels to survive.
        hashMap.put("key_short","°R");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Kelvin");
        // Kelvin is index 1 with a degree-prefixed label like the other scales here.
        hashMap1.put("key_short","°K");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Fahrenheit");
        hashMap2.put("key_short","°F");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        // Celsius, built in hashMap5, is added fourth at index 3.
        hashMap5.put("key","Celsius");
        hashMap5.put("key_short","°C");
        hashMapArrayList.add(hashMap5);

        HashMap<String, String> hashMap3 = new HashMap<>();
        // The full name contains an accented e, another non-ASCII character whose code point must
        // match exactly for equals on "key" to succeed.
        hashMap3.put("key","Rèaumur");
        // "°R" from Rankine is a prefix of this label "°Rè", so startsWith("°R") would match both
        // entries while equals matches one.
        hashMap3.put("key_short","°Rè");
        hashMapArrayList.add(hashMap3);

        // Returns the five-element list; tempatureList().size() is 5.
        return hashMapArrayList;
    }

    /**
     * Returns ten time units from nanosecond up to year: nanosecond, microsecond, millisecond,
     * second, minute, hour, day, week, month, year. Second is index 3 because hashMap5 is added
     * fourth.
     */
    public static ArrayList<HashMap<String,String>> timeList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","Nanosecond");
        hashMap.put("key_short","Ns");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","MicroSecond");
        // The first character of "µs" is non-ASCII, as with the microgram label, so comparisons
        // depend on the exact code point.
        hashMap1.put("key_short","µs");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        // The full names "MicroSecond" and "MilliSecond" use an inner capital S, so a
        // case-sensitive lookup by "Millisecond" returns no match.
        hashMap2.put("key","MilliSecond");
        hashMap2.put("key_short","Ms");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        // Second is added fourth, index 3, with label "Sec".
        hashMap5.put("key","Second");
        hashMap5.put("key_short","Sec");
        hashMapArrayList.add(hashMap5);

        HashMap<String, String> hashMap3 = new HashMap<>();
        // Minute is index 4 with label "Min"; angleList uses "Mins" for its minutes, so the two
        // categories keep different strings.
        hashMap3.put("key","Minute");
        hashMap3.put("key_short","Min");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        hashMap4.put("key","Hour");
        hashMap4.put("key_short","Hr");
        hashMapArrayList.add(hashMap4);

        HashMap<String, String> hashMap6 = new HashMap<>();
        hashMap6.put("key","Day");
        // Day and the following Week use single-letter labels "D" and "W"; "W" is also the Watts
        // label in powerList.
        hashMap6.put("key_short","D");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        hashMap7.put("key","Week");
        hashMap7.put("key_short","W");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        hashMap8.put("key","Month");
        // Month's label "M" is the same string as Meter's in lengthList, which matters only if
        // labels from both lists are compared together.
        hashMap8.put("key_short","M");
        hashMapArrayList.add(hashMap8);

        HashMap<String, String> hashMap9 = new HashMap<>();
        hashMap9.put("key","Year");
        // Year is the last add, index 9, so timeList().size() returns 10.
        hashMap9.put("key_short","Yr");
        hashMapArrayList.add(hashMap9);

        // Returns the ten-element list, rebuilt on every call.
        return hashMapArrayList;
    }

    /**
     * Returns six power units in this order: horsepower, foot pound forces per second, metric
     * horsepower, joules per second, kilogram force meters per second, watts. Joules/Second is
     * index 3 because hashMap5 is added fourth.
     */
    public static ArrayList<HashMap<String,String>> powerList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","Horsepower");
        hashMap.put("key_short","Hp");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        // The slash is part of the full name string; it is not treated as a separator by anything
        // in this class.
        hashMap1.put("key","Foot Pound Forces/Second");
        hashMap1.put("key_short","FPS");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Metric Horsepower");
        // Metric Horsepower's "MHp" extends the "Hp" label of index 0, so the two are distinct for
        // equals but "MHp".endsWith("Hp") is true.
        hashMap2.put("key_short","MHp");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        hashMap5.put("key","Joules/Second");
        // Joules/Second is added fourth, index 3, with label "J/S".
        hashMap5.put("key_short","J/S");
        hashMapArrayList.add(hashMap5);

        HashMap<String, String> hashMap3 = new HashMap<>();
        hashMap3.put("key","Kilogram Force Meters/Second");
        // This label holds an internal space and a slash, "Kgf m/s", so whitespace or slash
        // splitting would break it into pieces.
        hashMap3.put("key_short","Kgf m/s");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        hashMap4.put("key","Watts");
        // Watts is the last add, index 5, giving powerList().size() of 6.
        hashMap4.put("key_short","W");
        hashMapArrayList.add(hashMap4);
        
        // Returns the six-element list built during this call.
        return hashMapArrayList;
    }

    /**
     * Returns ten angle units in this order: circles, gons, grades, minutes, mils, quadrants,
     * radians, revolutions, seconds, turns. Minutes is index 3 because hashMap5 is added fourth,
     * and Mils follows at index 4.
     */
    public static ArrayList<HashMap<String,String>> angleList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","Circles");
        hashMap.put("key_short","Cr");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Gons");
        // Gons stores the same text as name and label, as Turns does at the end of the list.
        hashMap1.put("key_short","Gons");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Grades");
        // "Gr" is also the Grain label in massList; the two only meet if labels from both lists
        // are mixed.
        hashMap2.put("key_short","Gr");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        hashMap5.put("key","Minutes");
        // Angle minutes use "Mins" and angle seconds below use "Secs", which keeps them distinct
        // from the "Min" and "Sec" time labels.
        hashMap5.put("key_short","Mins");
        hashMapArrayList.add(hashMap5);

        HashMap<String, String> hashMap3 = new HashMap<>();
        hashMap3.put("key","Mils");
        // Mils, built in hashMap3, is added fifth at index 4.
        hashMap3.put("key_short","Mil");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        hashMap4.put("key","Quadrants");
        hashMap4.put("key_short","Q");
        hashMapArrayList.add(hashMap4);

        HashMap<String, String> hashMap6 = new HashMap<>();
        hashMap6.put("key","Radians");
        // Radians uses the bare "R", which differs from Rankine's "°R" by the leading degree sign.
        hashMap6.put("key_short","R");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        hashMap7.put("key","Revolutions");
        // Revolutions is index 7 with the two-letter label "Re".
        hashMap7.put("key_short","Re");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        hashMap8.put("key","Seconds");
        hashMap8.put("key_short","Secs");
        hashMapArrayList.add(hashMap8);

        HashMap<String, String> hashMap9 = new HashMap<>();
        hashMap9.put("key","Turns");
        // Turns is the last add, index 9, so angleList().size() returns 10.
        hashMap9.put("key_short","Turns");
        hashMapArrayList.add(hashMap9);

        // Returns the ten-element angle list, built new on each call.
        return hashMapArrayList;
    }

    /**
     * Returns eleven energy units in this order: BTUs, calories, electron volts, ergs, foot pound
     * forces, joules, kilogram force meters, kilowatt hours, newton meters, therms, watt hours.
     * Ergs is index 3 because hashMap5 is added fourth.
     */
    public static ArrayList<HashMap<String,String>> energyList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key","BTUs");
        // BTUs stores the same string for name and label.
        hashMap.put("key_short","BTUs");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Calories");
        hashMap1.put("key_short","Cal");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","Electron Volts");
        // "eV" starts with a lowercase letter, unlike most labels in this list, so case-sensitive
        // comparisons must keep it lowercase.
        hashMap2.put("key_short","eV");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        // Ergs, built in hashMap5, is added fourth at index 3.
        hashMap5.put("key","Ergs");
        hashMap5.put("key_short","Erg");
        hashMapArrayList.add(hashMap5);

        HashMap<String, String> hashMap3 = new HashMap<>();
        hashMap3.put("key","Foot Pound Forces");
        hashMap3.put("key_short","Lbf");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        // Joules is index 5 with label "J"; powerList uses "J/S" for its per-second form.
        hashMap4.put("key","Joules");
        hashMap4.put("key_short","J");
        hashMapArrayList.add(hashMap4);

        HashMap<String, String> hashMap6 = new HashMap<>();
        hashMap6.put("key","Kilogram Force Meters");
        // "Kgf" here is a prefix of the power label "Kgf m/s", so startsWith would match both
        // across the two lists while equals would not.
        hashMap6.put("key_short","Kgf");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        hashMap7.put("key","Kilowatt Hours");
        // "Kwh" and the final "Wh" share the ending "wh" only in lowercase; "Kwh".endsWith("Wh")
        // is false because of case.
        hashMap7.put("key_short","Kwh");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        hashMap8.put("key","Newton Meters");
        hashMap8.put("key_short","Nm");
        hashMapArrayList.add(hashMap8);

        HashMap<String, String> hashMap9 = new HashMap<>();
        hashMap9.put("key","Therms");
        hashMap9.put("key_short","Thm");
        hashMapArrayList.add(hashMap9);

        HashMap<String, String> hashMap10 = new HashMap<>();
        // Watt Hours is the last add, index 10, so energyList().size() returns 11.
        hashMap10.put("key","Watt Hours");
        hashMap10.put("key_short","Wh");
        hashMapArrayList.add(hashMap10);

        // Returns the eleven-element energy list.
        return hashMapArrayList;
    }


    /**
     * Returns 158 currency entries, indexed 0 to 157. Each "key" is a comma-separated string whose
     * first part is the currency name and second part its three-letter code, usually followed by
     * the code with dots between letters, and "key_short" repeats that second part. The first
     * three entries carry only name and code. Index 3 is Indian Rupee and index 4 Australian
     * Dollar because hashMap5 is added before hashMap3; from hashMap6 onward each variable's
     * number equals its index.
     */
    public static ArrayList<HashMap<String,String>> currentcyList() {
        ArrayList<HashMap<String,String>> hashMapArrayList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> hashMap = new HashMap<>();
        // Splitting this key on commas gives two parts, "United States Dollar" and "USD"; "Indian
        // Rupee,INR,I.N.R".split(",") gives three, so code reading these parts must not assume a
        // fixed count.
        hashMap.put("key","United States Dollar,USD");
        // The label is the same three letters as the second comma part of "key", which holds for
        // each entry in this method.
        hashMap.put("key_short","USD");
        hashMapArrayList.add(hashMap);

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("key","Euro,EUR");
        // Euro, like the US dollar and British pound entries, has no dotted third part.
        hashMap1.put("key_short","EUR");
        hashMapArrayList.add(hashMap1);

        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("key","British Pound,GBP");
        hashMap2.put("key_short","GBP");
        hashMapArrayList.add(hashMap2);


        HashMap<String, String> hashMap5 = new HashMap<>();
        // Built in hashMap5 but added fourth, so Indian Rupee is index 3; this is the first entry
        // whose key carries the dotted form of the code.
        hashMap5.put("key","Indian Rupee,INR,I.N.R");
        hashMap5.put("key_short","INR");
        hashMapArrayList.add(hashMap5);

        HashMap<String, String> hashMap3 = new HashMap<>();
        // Australian Dollar, from hashMap3, is added fifth at index 4.
        hashMap3.put("key","Australian Dollar,AUD,A.U.D");
        hashMap3.put("key_short","AUD");
        hashMapArrayList.add(hashMap3);

        HashMap<String, String> hashMap4 = new HashMap<>();
        // Canadian Dollar, from hashMap4, is added sixth at index 5.
        hashMap4.put("key","Canadian Dollar,CAD,C.A.D");
        hashMap4.put("key_short","CAD");
        hashMapArrayList.add(hashMap4);

        HashMap<String, String> hashMap6 = new HashMap<>();
        // From this entry on, the variable number equals the list index: hashMap6 is index 6.
        hashMap6.put("key","Emirati Dirham,AED,A.E.D");
        hashMap6.put("key_short","AED");
        hashMapArrayList.add(hashMap6);

        HashMap<String, String> hashMap7 = new HashMap<>();
        hashMap7.put("key","Malaysian Ringgit,MYR,M.Y.R");
        hashMap7.put("key_short","MYR");
        hashMapArrayList.add(hashMap7);

        HashMap<String, String> hashMap8 = new HashMap<>();
        hashMap8.put("key","Swiss Franc,CHF,C.H.F");
        hashMap8.put("key_short","CHF");
        hashMapArrayList.add(hashMap8);

        HashMap<String, String> hashMap9 = new HashMap<>();
        hashMap9.put("key","Chinese Yuan Renminbi,CNY,C.N.Y");
        hashMap9.put("key_short","CNY");
        hashMapArrayList.add(hashMap9);

        HashMap<String, String> hashMap10 = new HashMap<>();
        hashMap10.put("key","Thai Baht,THB,T.H.B");
        hashMap10.put("key_short","THB");
        hashMapArrayList.add(hashMap10);

        HashMap<String, String> hashMap11 = new HashMap<>();
        hashMap11.put("key","Saudi Arabian Riyal,SAR,S.A.R");
        hashMap11.put("key_short","SAR");
        hashMapArrayList.add(hashMap11);

        HashMap<String, String> hashMap12 = new HashMap<>();
        hashMap12.put("key","New Zealand Dollar,NZD,N.Z.D");
        hashMap12.put("key_short","NZD");
        hashMapArrayList.add(hashMap12);

        HashMap<String, String> hashMap13 = new HashMap<>();
        hashMap13.put("key","Japanese Yen,JPY,J.P.Y");
        hashMap13.put("key_short","JPY");
        hashMapArrayList.add(hashMap13);

        HashMap<String, String> hashMap14 = new HashMap<>();
        hashMap14.put("key","Singapore Dollar,SGD,S.G.D");
        hashMap14.put("key_short","SGD");
        hashMapArrayList.add(hashMap14);

        HashMap<String, String> hashMap15 = new HashMap<>();
        hashMap15.put("key","Philippine Peso,PHP,P.H.P");
        hashMap15.put("key_short","PHP");
        hashMapArrayList.add(hashMap15);

        HashMap<String, String> hashMap16 = new HashMap<>();
        hashMap16.put("key","Turkish Lira,TRY,T.R.Y");
        hashMap16.put("key_short","TRY");
        hashMapArrayList.add(hashMap16);

        HashMap<String, String> hashMap17 = new HashMap<>();
        hashMap17.put("key","Hong Kong Dollar,HKD,H.K.D");
        hashMap17.put("key_short","HKD");
        hashMapArrayList.add(hashMap17);

        HashMap<String, String> hashMap18 = new HashMap<>();
        hashMap18.put("key","Indonesian Rupiah,IDR,I.D.R");
        hashMap18.put("key_short","IDR");
        hashMapArrayList.add(hashMap18);

        HashMap<String, String> hashMap19 = new HashMap<>();
        hashMap19.put("key","South African Rand,ZAR,Z.A.R");
        hashMap19.put("key_short","ZAR");
        hashMapArrayList.add(hashMap19);

        HashMap<String, String> hashMap20 = new HashMap<>();
        hashMap20.put("key","Mexican Peso,MXN,M.X.N");
        hashMap20.put("key_short","MXN");
        hashMapArrayList.add(hashMap20);

        HashMap<String, String> hashMap21 = new HashMap<>();
        hashMap21.put("key","Swedish Krona,SEK,S.E.K");
        hashMap21.put("key_short","SEK");
        hashMapArrayList.add(hashMap21);

        HashMap<String, String> hashMap22 = new HashMap<>();
        hashMap22.put("key","Brazilian Real,BRL,B.R.L");
        hashMap22.put("key_short","BRL");
        hashMapArrayList.add(hashMap22);

        HashMap<String, String> hashMap23 = new HashMap<>();
        hashMap23.put("key","Hungarian Forint,HUF,H.U.F");
        hashMap23.put("key_short","HUF");
        hashMapArrayList.add(hashMap23);

        HashMap<String, String> hashMap24 = new HashMap<>();
        hashMap24.put("key","Pakistani Rupee,PKR,P.K.R");
        hashMap24.put("key_short","PKR");
        hashMapArrayList.add(hashMap24);

        HashMap<String, String> hashMap25 = new HashMap<>();
        hashMap25.put("key","Qatari Riyal,QAR,Q.A.R");
        hashMap25.put("key_short","QAR");
        hashMapArrayList.add(hashMap25);

        HashMap<String, String> hashMap26 = new HashMap<>();
        hashMap26.put("key","Omani Rial,OMR,O.M.R");
        hashMap26.put("key_short","OMR");
        hashMapArrayList.add(hashMap26);

        HashMap<String, String> hashMap27 = new HashMap<>();
        hashMap27.put("key","Kuwaiti Dinar,KWD,K.W.D");
        hashMap27.put("key_short","KWD");
        hashMapArrayList.add(hashMap27);

        HashMap<String, String> hashMap28 = new HashMap<>();
        hashMap28.put("key","Danish Krone,DKK,D.K.K");
        hashMap28.put("key_short","DKK");
        hashMapArrayList.add(hashMap28);

        HashMap<String, String> hashMap29 = new HashMap<>();
        hashMap29.put("key","Norwegian Krone,NOK,N.O.K");
        hashMap29.put("key_short","NOK");
        hashMapArrayList.add(hashMap29);

        HashMap<String, String> hashMap30 = new HashMap<>();
        hashMap30.put("key","Russian Ruble,RUB,R.U.B");
        hashMap30.put("key_short","RUB");
        hashMapArrayList.add(hashMap30);

        HashMap<String, String> hashMap31 = new HashMap<>();
        hashMap31.put("key","Egyptian Pound,EGP,E.G.P");
        hashMap31.put("key_short","EGP");
        hashMapArrayList.add(hashMap31);

        HashMap<String, String> hashMap32 = new HashMap<>();
        hashMap32.put("key","South Korean Won,KRW,K.R.W");
        hashMap32.put("key_short","KRW");
        // From here to the end the entries are written without blank lines between them; layout
        // has no effect on the resulting list.
        hashMapArrayList.add(hashMap32);
        HashMap<String, String> hashMap33 = new HashMap<>();
        hashMap33.put("key","Polish Zloty,PLN,P.L.N");
        hashMap33.put("key_short","PLN");
        hashMapArrayList.add(hashMap33);
        HashMap<String, String> hashMap34 = new HashMap<>();
        hashMap34.put("key","Colombian Peso,COP,C.O.P");
        hashMap34.put("key_short","COP");
        hashMapArrayList.add(hashMap34);
        HashMap<String, String> hashMap35 = new HashMap<>();
        hashMap35.put("key","Czech Koruna,CZK,C.Z.K");
        hashMap35.put("key_short","CZK");
        hashMapArrayList.add(hashMap35);
        HashMap<String, String> hashMap36 = new HashMap<>();
        hashMap36.put("key","Israeli Shekel,ILS,I.L.S");
        hashMap36.put("key_short","ILS");
        hashMapArrayList.add(hashMap36);
        HashMap<String, String> hashMap37 = new HashMap<>();
        hashMap37.put("key","Iraqi Dinar,IQD,I.Q.D");
        hashMap37.put("key_short","IQD");
        hashMapArrayList.add(hashMap37);
        HashMap<String, String> hashMap38 = new HashMap<>();
        hashMap38.put("key","Nigerian Naira,NGN,N.G.N");
        hashMap38.put("key_short","NGN");
        hashMapArrayList.add(hashMap38);
        HashMap<String, String> hashMap39 = new HashMap<>();
        hashMap39.put("key","Moroccan Dirham,MAD,M.A.D");
        hashMap39.put("key_short","MAD");
        hashMapArrayList.add(hashMap39);
        HashMap<String, String> hashMap40 = new HashMap<>();
        hashMap40.put("key","Argentine Peso,ARS,A.R.S");
        hashMap40.put("key_short","ARS");
        hashMapArrayList.add(hashMap40);
        HashMap<String, String> hashMap41 = new HashMap<>();
        hashMap41.put("key","Sri Lankan Rupee,LKR,L.K.R");
        hashMap41.put("key_short","LKR");
        hashMapArrayList.add(hashMap41);
        HashMap<String, String> hashMap42 = new HashMap<>();
        hashMap42.put("key","Taiwan New Dollar,TWD,T.W.D");
        hashMap42.put("key_short","TWD");
        hashMapArrayList.add(hashMap42);
        HashMap<String, String> hashMap43 = new HashMap<>();
        hashMap43.put("key","Bangladeshi Taka,BDT,B.D.T");
        hashMap43.put("key_short","BDT");
        hashMapArrayList.add(hashMap43);
        HashMap<String, String> hashMap44 = new HashMap<>();
        hashMap44.put("key","Bahraini Dinar,BHD,B.H.D");
        hashMap44.put("key_short","BHD");
        hashMapArrayList.add(hashMap44);
        HashMap<String, String> hashMap45 = new HashMap<>();
        hashMap45.put("key","Vietnamese Dong,VND,V.N.D");
        hashMap45.put("key_short","VND");
        hashMapArrayList.add(hashMap45);
        HashMap<String, String> hashMap46 = new HashMap<>();
        hashMap46.put("key","Chilean Peso,CLP,C.L.P");
        hashMap46.put("key_short","CLP");
        hashMapArrayList.add(hashMap46);
        HashMap<String, String> hashMap47 = new HashMap<>();
        hashMap47.put("key","Kenyan Shilling,KES,K.E.S");
        hashMap47.put("key_short","KES");
        hashMapArrayList.add(hashMap47);
        HashMap<String, String> hashMap48 = new HashMap<>();
        hashMap48.put("key","Tunisian Dinar,TND,T.N.D");
        hashMap48.put("key_short","TND");
        hashMapArrayList.add(hashMap48);
        HashMap<String, String> hashMap49 = new HashMap<>();
        // The name part here is "CFA Franc", while a separate entry at index 58 carries a longer
        // name for another franc; they are told apart by their codes XOF and XAF.
        hashMap49.put("key","CFA Franc,XOF,X.O.F");
        hashMap49.put("key_short","XOF");
        hashMapArrayList.add(hashMap49);
        HashMap<String, String> hashMap50 = new HashMap<>();
        hashMap50.put("key","Jordanian Dinar,JOD,J.O.D");
        hashMap50.put("key_short","JOD");
        hashMapArrayList.add(hashMap50);
        HashMap<String, String> hashMap51 = new HashMap<>();
        hashMap51.put("key","Ghanaian Cedi,GHS,G.H.S");
        hashMap51.put("key_short","GHS");
        hashMapArrayList.add(hashMap51);
        HashMap<String, String> hashMap52 = new HashMap<>();
        hashMap52.put("key","Croatian Kuna,HRK,H.R.K");
        hashMap52.put("key_short","HRK");
        hashMapArrayList.add(hashMap52);
        HashMap<String, String> hashMap53 = new HashMap<>();
        hashMap53.put("key","Bulgarian Lev,BGN,B.G.N");
        hashMap53.put("key_short","BGN");
        hashMapArrayList.add(hashMap53);
        HashMap<String, String> hashMap54 = new HashMap<>();
        hashMap54.put("key","Romanian New Leu,RON,R.O.N");
        hashMap54.put("key_short","RON");
        hashMapArrayList.add(hashMap54);
        HashMap<String, String> hashMap55 = new HashMap<>();
        hashMap55.put("key","Peruvian Nuevo Sol,PEN,P.E.N");
        hashMap55.put("key_short","PEN");
        hashMapArrayList.add(hashMap55);
        HashMap<String, String> hashMap56 = new HashMap<>();
        hashMap56.put("key","Algerian Dinar,DZD,D.Z.D");
        hashMap56.put("key_short","DZD");
        hashMapArrayList.add(hashMap56);
        HashMap<String, String> hashMap57 = new HashMap<>();
        hashMap57.put("key","Nepalese Rupee,NPR,N.P.R");
        hashMap57.put("key_short","NPR");
        hashMapArrayList.add(hashMap57);
        HashMap<String, String> hashMap58 = new HashMap<>();
        // This name part holds several words and an uppercase abbreviation but no comma, so it
        // stays one part when the key is split on commas.
        hashMap58.put("key","Central African CFA Franc BEAC,XAF,X.A.F");
        hashMap58.put("key_short","XAF");
        hashMapArrayList.add(hashMap58);
        HashMap<String, String> hashMap59 = new HashMap<>();
        hashMap59.put("key","Icelandic Krona,ISK,I.S.K");
        hashMap59.put("key_short","ISK");
        hashMapArrayList.add(hashMap59);
        HashMap<String, String> hashMap60 = new HashMap<>();
        hashMap60.put("key","Ukrainian Hryvnia,UAH,U.A.H");
        hashMap60.put("key_short","UAH");
        hashMapArrayList.add(hashMap60);
        HashMap<String, String> hashMap61 = new HashMap<>();
        hashMap61.put("key","Fijian Dollar,FJD,F.J.D");
        hashMap61.put("key_short","FJD");
        hashMapArrayList.add(hashMap61);
        HashMap<String, String> hashMap62 = new HashMap<>();
        hashMap62.put("key","Dominican Peso,DOP,D.O.P");
        hashMap62.put("key_short","DOP");
        hashMapArrayList.add(hashMap62);
        HashMap<String, String> hashMap63 = new HashMap<>();
        hashMap63.put("key","CFP Franc,XPF,X.P.F");
        hashMap63.put("key_short","XPF");
        hashMapArrayList.add(hashMap63);
        HashMap<String, String> hashMap64 = new HashMap<>();
        hashMap64.put("key","Mauritian Rupee,MUR,M.U.R");
        hashMap64.put("key_short","MUR");
        hashMapArrayList.add(hashMap64);
        HashMap<String, String> hashMap65 = new HashMap<>();
        hashMap65.put("key","Azerbaijani New Manat,AZN,A.Z.N");
        hashMap65.put("key_short","AZN");
        hashMapArrayList.add(hashMap65);
        HashMap<String, String> hashMap66 = new HashMap<>();
        // This key has four comma parts; the extra "BC Marka" comes after the dotted code, so
        // "Bosnian Convertible Marka,BAM,B.A.M,BC Marka".split(",").length is 4.
        hashMap66.put("key","Bosnian Convertible Marka,BAM,B.A.M,BC Marka");
        hashMap66.put("key_short","BAM");
        hashMapArrayList.add(hashMap66);
        HashMap<String, String> hashMap67 = new HashMap<>();
        hashMap67.put("key","Iranian Rial,IRR,I.R.R");
        hashMap67.put("key_short","IRR");
        hashMapArrayList.add(hashMap67);
        HashMap<String, String> hashMap68 = new HashMap<>();
        hashMap68.put("key","Serbian Dinar,RSD,R.S.D");
        hashMap68.put("key_short","RSD");
        hashMapArrayList.add(hashMap68);
        HashMap<String, String> hashMap69 = new HashMap<>();
        hashMap69.put("key","Lithuanian Litas,LTL,L.T.L");
        hashMap69.put("key_short","LTL");
        hashMapArrayList.add(hashMap69);
        HashMap<String, String> hashMap70 = new HashMap<>();
        hashMap70.put("key","Bruneian Dollar,BND,B.N.D");
        hashMap70.put("key_short","BND");
        hashMapArrayList.add(hashMap70);
        HashMap<String, String> hashMap71 = new HashMap<>();
        hashMap71.put("key","Ethiopian Birr,ETB,E.T.B");
        hashMap71.put("key_short","ETB");
        hashMapArrayList.add(hashMap71);
        HashMap<String, String> hashMap72 = new HashMap<>();
        // Another four-part key, ending with the alias "CR Colon" after the dotted code.
        hashMap72.put("key","Costa Rican Colon,CRC,C.R.C,CR Colon");
        hashMap72.put("key_short","CRC");
        hashMapArrayList.add(hashMap72);
        HashMap<String, String> hashMap73 = new HashMap<>();
        // This entry at index 73 uses the code VEF, which is also the code of the last entry in
        // the list.
        hashMap73.put("key","Venezuelan Bolivar,VEF,V.E.F");
        hashMap73.put("key_short","VEF");
        hashMapArrayList.add(hashMap73);
        HashMap<String, String> hashMap74 = new HashMap<>();
        hashMap74.put("key","Afghan Afghani,AFN,A.F.N");
        hashMap74.put("key_short","AFN");
        hashMapArrayList.add(hashMap74);
        HashMap<String, String> hashMap75 = new HashMap<>();
        hashMap75.put("key","Tanzanian Shilling,TZS,T.Z.S");
        hashMap75.put("key_short","TZS");
        hashMapArrayList.add(hashMap75);
        HashMap<String, String> hashMap76 = new HashMap<>();
        hashMap76.put("key","Ugandan Shilling,UGX,U.G.X");
        hashMap76.put("key_short","UGX");
        hashMapArrayList.add(hashMap76);
        HashMap<String, String> hashMap77 = new HashMap<>();
        hashMap77.put("key","Jamaican Dollar,JMD,J.M.D");
        hashMap77.put("key_short","JMD");
        hashMapArrayList.add(hashMap77);
        HashMap<String, String> hashMap78 = new HashMap<>();
        hashMap78.put("key","Georgian Lari,GEL,G.E.L");
        hashMap78.put("key_short","GEL");
        hashMapArrayList.add(hashMap78);
        HashMap<String, String> hashMap79 = new HashMap<>();
        hashMap79.put("key","Botswana Pula,BWP,B.W.P");
        hashMap79.put("key_short","BWP");
        hashMapArrayList.add(hashMap79);
        HashMap<String, String> hashMap80 = new HashMap<>();
        hashMap80.put("key","Burmese Kyat,MMK,M.M.K");
        hashMap80.put("key_short","MMK");
        hashMapArrayList.add(hashMap80);
        HashMap<String, String> hashMap81 = new HashMap<>();
        hashMap81.put("key","Guatemalan Quetzal,GTQ,G.T.Q");
        hashMap81.put("key_short","GTQ");
        hashMapArrayList.add(hashMap81);
        HashMap<String, String> hashMap82 = new HashMap<>();
        hashMap82.put("key","East Caribbean Dollar,XCD,X.C.D");
        hashMap82.put("key_short","XCD");
        hashMapArrayList.add(hashMap82);
        HashMap<String, String> hashMap83 = new HashMap<>();
        hashMap83.put("key","Libyan Dinar,LYD,L.Y.D");
        hashMap83.put("key_short","LYD");
        hashMapArrayList.add(hashMap83);
        HashMap<String, String> hashMap84 = new HashMap<>();
        hashMap84.put("key","Macedonian Denar,MKD,M.K.D");
        hashMap84.put("key_short","MKD");
        hashMapArrayList.add(hashMap84);
        HashMap<String, String> hashMap85 = new HashMap<>();
        hashMap85.put("key","Trinidadian Dollar,TTD,T.T.D");
        hashMap85.put("key_short","TTD");
        hashMapArrayList.add(hashMap85);
        HashMap<String, String> hashMap86 = new HashMap<>();
        hashMap86.put("key","Mozambican Metical,MZN,M.Z.N");
        hashMap86.put("key_short","MZN");
        hashMapArrayList.add(hashMap86);
        HashMap<String, String> hashMap87 = new HashMap<>();
        hashMap87.put("key","Bolivian Boliviano,BOB,B.O.B");
        hashMap87.put("key_short","BOB");
        hashMapArrayList.add(hashMap87);
        HashMap<String, String> hashMap88 = new HashMap<>();
        hashMap88.put("key","Kazakhstani Tenge,KZT,K.Z.T");
        hashMap88.put("key_short","KZT");
        hashMapArrayList.add(hashMap88);
        HashMap<String, String> hashMap89 = new HashMap<>();
        // The word "or" sits inside the first part, so "Barbadian or Bajan Dollar" stays a single
        // name when the key is split on commas.
        hashMap89.put("key","Barbadian or Bajan Dollar,BBD,B.B.D");
        hashMap89.put("key_short","BBD");
        hashMapArrayList.add(hashMap89);
        HashMap<String, String> hashMap90 = new HashMap<>();
        hashMap90.put("key","Angolan Kwanza,AOA,A.O.A");
        hashMap90.put("key_short","AOA");
        hashMapArrayList.add(hashMap90);
        HashMap<String, String> hashMap91 = new HashMap<>();
        hashMap91.put("key","Cambodian Riel,KHR,K.H.R");
        hashMap91.put("key_short","KHR");
        hashMapArrayList.add(hashMap91);
        HashMap<String, String> hashMap92 = new HashMap<>();
        hashMap92.put("key","Armenian Dram,AMD,A.M.D");
        hashMap92.put("key_short","AMD");
        hashMapArrayList.add(hashMap92);
        HashMap<String, String> hashMap93 = new HashMap<>();
        hashMap93.put("key","Uruguayan Peso,UYU,U.Y.U");
        hashMap93.put("key_short","UYU");
        hashMapArrayList.add(hashMap93);
        HashMap<String, String> hashMap94 = new HashMap<>();
        hashMap94.put("key","Macau Pataca,MOP,M.O.P");
        hashMap94.put("key_short","MOP");
        hashMapArrayList.add(hashMap94);
        HashMap<String, String> hashMap95 = new HashMap<>();
        hashMap95.put("key","Namibian Dollar,NAD,N.A.D");
        hashMap95.put("key_short","NAD");
        hashMapArrayList.add(hashMap95);
        HashMap<String, String> hashMap96 = new HashMap<>();
        hashMap96.put("key","Lebanese Pound,LBP,L.B.P");
        hashMap96.put("key_short","LBP");
        hashMapArrayList.add(hashMap96);
        HashMap<String, String> hashMap97 = new HashMap<>();
        hashMap97.put("key","Lao or Laotian Kip,LAK,L.A.K");
        hashMap97.put("key_short","LAK");
        hashMapArrayList.add(hashMap97);
        HashMap<String, String> hashMap98 = new HashMap<>();
        hashMap98.put("key","Belarusian Ruble,BYR,B.Y.R");
        hashMap98.put("key_short","BYR");
        hashMapArrayList.add(hashMap98);
        HashMap<String, String> hashMap99 = new HashMap<>();
        hashMap99.put("key","Malagasy Ariary,MGA,M.G.A");
        hashMap99.put("key_short","MGA");
        hashMapArrayList.add(hashMap99);
        HashMap<String, String> hashMap100 = new HashMap<>();
        hashMap100.put("key","Syrian Pound,SYP,S.Y.P");
        hashMap100.put("key_short","SYP");
        hashMapArrayList.add(hashMap100);
        HashMap<String, String> hashMap101 = new HashMap<>();
        // The hyphen in the name part is not a separator for a comma split, so "Ni-Vanuatu Vatu"
        // stays whole.
        hashMap101.put("key","Ni-Vanuatu Vatu,VUV,V.U.V");
        hashMap101.put("key_short","VUV");
        hashMapArrayList.add(hashMap101);
        HashMap<String, String> hashMap102 = new HashMap<>();
        hashMap102.put("key","Papua New Guinean Kina,PGK,P.G.K");
        hashMap102.put("key_short","PGK");
        hashMapArrayList.add(hashMap102);
        HashMap<String, String> hashMap103 = new HashMap<>();
        hashMap103.put("key","Mongolian Tughrik,MNT,M.N.T");
        hashMap103.put("key_short","MNT");
        hashMapArrayList.add(hashMap103);
        HashMap<String, String> hashMap104 = new HashMap<>();
        hashMap104.put("key","Sudanese Pound,SDG,S.D.G");
        hashMap104.put("key_short","SDG");
        hashMapArrayList.add(hashMap104);
        HashMap<String, String> hashMap105 = new HashMap<>();
        hashMap105.put("key","Dutch Guilder,ANG,A.N.G");
        hashMap105.put("key_short","ANG");
        hashMapArrayList.add(hashMap105);
        HashMap<String, String> hashMap106 = new HashMap<>();
        hashMap106.put("key","Malawian Kwacha,MWK,M.W.K");
        hashMap106.put("key_short","MWK");
        hashMapArrayList.add(hashMap106);
        HashMap<String, String> hashMap107 = new HashMap<>();
        hashMap107.put("key","Gambian Dalasi,GMD,G.M.D");
        hashMap107.put("key_short","GMD");
        hashMapArrayList.add(hashMap107);
        HashMap<String, String> hashMap108 = new HashMap<>();
        hashMap108.put("key","Cuban Peso,CUP,C.U.P");
        hashMap108.put("key_short","CUP");
        hashMapArrayList.add(hashMap108);
        HashMap<String, String> hashMap109 = new HashMap<>();
        hashMap109.put("key","Rwandan Franc,RWF,R.W.F");
        hashMap109.put("key_short","RWF");
        hashMapArrayList.add(hashMap109);
        HashMap<String, String> hashMap110 = new HashMap<>();
        hashMap110.put("key","Maldivian Rufiyaa,MVR,M.V.R");
        hashMap110.put("key_short","MVR");
        hashMapArrayList.add(hashMap110);
        HashMap<String, String> hashMap111 = new HashMap<>();
        hashMap111.put("key","Bhutanese Ngultrum,BTN,B.T.N");
        hashMap111.put("key_short","BTN");
        hashMapArrayList.add(hashMap111);
        HashMap<String, String> hashMap112 = new HashMap<>();
        hashMap112.put("key","Seychellois Rupee,SCR,S.C.R");
        hashMap112.put("key_short","SCR");
        hashMapArrayList.add(hashMap112);
        HashMap<String, String> hashMap113 = new HashMap<>();
        hashMap113.put("key","Honduran Lempira,HNL,H.N.L");
        hashMap113.put("key_short","HNL");
        hashMapArrayList.add(hashMap113);
        HashMap<String, String> hashMap114 = new HashMap<>();
        hashMap114.put("key","North Korean Won,KPW,K.P.W");
        hashMap114.put("key_short","KPW");
        hashMapArrayList.add(hashMap114);
        HashMap<String, String> hashMap115 = new HashMap<>();
        hashMap115.put("key","Paraguayan Guarani,PYG,P.Y.G");
        hashMap115.put("key_short","PYG");
        hashMapArrayList.add(hashMap115);
        HashMap<String, String> hashMap116 = new HashMap<>();
        hashMap116.put("key","Djiboutian Franc,DJF,D.J.F");
        hashMap116.put("key_short","DJF");
        hashMapArrayList.add(hashMap116);
        HashMap<String, String> hashMap117 = new HashMap<>();
        hashMap117.put("key","Yemeni Rial,YER,Y.E.R");
        hashMap117.put("key_short","YER");
        hashMapArrayList.add(hashMap117);
        HashMap<String, String> hashMap118 = new HashMap<>();
        hashMap118.put("key","Congolese Franc,CDF,C.D.F");
        hashMap118.put("key_short","CDF");
        hashMapArrayList.add(hashMap118);
        HashMap<String, String> hashMap119 = new HashMap<>();
        hashMap119.put("key","Samoan Tala,WST,W.S.T");
        hashMap119.put("key_short","WST");
        hashMapArrayList.add(hashMap119);
        HashMap<String, String> hashMap120 = new HashMap<>();
        hashMap120.put("key","Guyanese Dollar,GYD,G.Y.D");
        hashMap120.put("key_short","GYD");
        hashMapArrayList.add(hashMap120);
        HashMap<String, String> hashMap121 = new HashMap<>();
        hashMap121.put("key","Aruban or Dutch Guilder,AWG,A.W.G");
        hashMap121.put("key_short","AWG");
        hashMapArrayList.add(hashMap121);
        HashMap<String, String> hashMap122 = new HashMap<>();
        hashMap122.put("key","Moldovan Leu,MDL,M.D.L");
        hashMap122.put("key_short","MDL");
        hashMapArrayList.add(hashMap122);
        HashMap<String, String> hashMap123 = new HashMap<>();
        hashMap123.put("key","Belizean Dollar,BZD,B.Z.D");
        hashMap123.put("key_short","BZD");
        hashMapArrayList.add(hashMap123);
        HashMap<String, String> hashMap124 = new HashMap<>();
        hashMap124.put("key","Haitian Gourde,HTG,H.T.G");
        hashMap124.put("key_short","HTG");
        hashMapArrayList.add(hashMap124);
        HashMap<String, String> hashMap125 = new HashMap<>();
        hashMap125.put("key","Kyrgyzstani Som,KGS,K.G.S");
        hashMap125.put("key_short","KGS");
        hashMapArrayList.add(hashMap125);
        HashMap<String, String> hashMap126 = new HashMap<>();
        hashMap126.put("key","Nicaraguan Cordoba,NIO,N.I.O");
        hashMap126.put("key_short","NIO");
        hashMapArrayList.add(hashMap126);
        HashMap<String, String> hashMap127 = new HashMap<>();
        hashMap127.put("key","Cape Verdean Escudo,CVE,C.V.E");
        hashMap127.put("key_short","CVE");
        hashMapArrayList.add(hashMap127);
        HashMap<String, String> hashMap128 = new HashMap<>();
        hashMap128.put("key","Guinean Franc,GNF,G.N.F");
        hashMap128.put("key_short","GNF");
        hashMapArrayList.add(hashMap128);
        HashMap<String, String> hashMap129 = new HashMap<>();
        hashMap129.put("key","Bahamian Dollar,BSD,B.S.D");
        hashMap129.put("key_short","BSD");
        hashMapArrayList.add(hashMap129);
        HashMap<String, String> hashMap130 = new HashMap<>();
        hashMap130.put("key","Burundian Franc,BIF,B.I.F");
        hashMap130.put("key_short","BIF");
        hashMapArrayList.add(hashMap130);
        HashMap<String, String> hashMap131 = new HashMap<>();
        hashMap131.put("key","Sierra Leonean Leone,SLL,S.L.L");
        hashMap131.put("key_short","SLL");
        hashMapArrayList.add(hashMap131);
        HashMap<String, String> hashMap132 = new HashMap<>();
        hashMap132.put("key","Mauritanian Ouguiya,MRO,M.R.O");
        hashMap132.put("key_short","MRO");
        hashMapArrayList.add(hashMap132);
        HashMap<String, String> hashMap133 = new HashMap<>();
        // The apostrophe in "Pa'anga" needs no escaping inside a double-quoted Java string
        // literal.
        hashMap133.put("key","Tongan Pa'anga,TOP,T.O.P");
        hashMap133.put("key_short","TOP");
        hashMapArrayList.add(hashMap133);
        HashMap<String, String> hashMap134 = new HashMap<>();
        hashMap134.put("key","Bermudian Dollar,BMD,B.M.D");
        hashMap134.put("key_short","BMD");
        hashMapArrayList.add(hashMap134);
        HashMap<String, String> hashMap135 = new HashMap<>();
        hashMap135.put("key","Solomon Islander Dollar,SBD,S.B.D");
        hashMap135.put("key_short","SBD");
        hashMapArrayList.add(hashMap135);
        HashMap<String, String> hashMap136 = new HashMap<>();
        hashMap136.put("key","Uzbekistani Som,UZS,U.Z.S");
        hashMap136.put("key_short","UZS");
        hashMapArrayList.add(hashMap136);
        HashMap<String, String> hashMap137 = new HashMap<>();
        hashMap137.put("key","Somali Shilling,SOS,S.O.S");
        hashMap137.put("key_short","SOS");
        hashMapArrayList.add(hashMap137);
        HashMap<String, String> hashMap138 = new HashMap<>();
        hashMap138.put("key","Panamanian Balboa,PAB,P.A.B");
        hashMap138.put("key_short","PAB");
        hashMapArrayList.add(hashMap138);
        HashMap<String, String> hashMap139 = new HashMap<>();
        hashMap139.put("key","Surinamese Dollar,SRD,S.R.D");
        hashMap139.put("key_short","SRD");
        hashMapArrayList.add(hashMap139);
        HashMap<String, String> hashMap140 = new HashMap<>();
        // The name part here starts with an uppercase abbreviation; like the others, it ends at
        // the first comma.
        hashMap140.put("key","IMF Special Drawing Rights,XDR,X.D.R");
        hashMap140.put("key_short","XDR");
        hashMapArrayList.add(hashMap140);
        HashMap<String, String> hashMap141 = new HashMap<>();
        hashMap141.put("key","Swazi Lilangeni,SZL,S.Z.L");
        hashMap141.put("key_short","SZL");
        hashMapArrayList.add(hashMap141);
        HashMap<String, String> hashMap142 = new HashMap<>();
        hashMap142.put("key","Liberian Dollar,LRD,L.R.D");
        hashMap142.put("key_short","LRD");
        hashMapArrayList.add(hashMap142);
        HashMap<String, String> hashMap143 = new HashMap<>();
        hashMap143.put("key","Tajikistani Somoni,TJS,T.J.S");
        hashMap143.put("key_short","TJS");
        hashMapArrayList.add(hashMap143);
        HashMap<String, String> hashMap144 = new HashMap<>();
        hashMap144.put("key","Turkmenistani Manat,TMT,T.M.T");
        hashMap144.put("key_short","TMT");
        hashMapArrayList.add(hashMap144);
        HashMap<String, String> hashMap145 = new HashMap<>();
        hashMap145.put("key","Gibraltar Pound,GIP,G.I.P");
        hashMap145.put("key_short","GIP");
        hashMapArrayList.add(hashMap145);
        HashMap<String, String> hashMap146 = new HashMap<>();
        hashMap146.put("key","Basotho Loti,LSL,L.S.L");
        hashMap146.put("key_short","LSL");
        hashMapArrayList.add(hashMap146);
        HashMap<String, String> hashMap147 = new HashMap<>();
        hashMap147.put("key","Comoran Franc,KMF,K.M.F");
        hashMap147.put("key_short","KMF");
        hashMapArrayList.add(hashMap147);
        HashMap<String, String> hashMap148 = new HashMap<>();
        hashMap148.put("key","Salvadoran Colon,SVC,S.V.C");
        hashMap148.put("key_short","SVC");
        hashMapArrayList.add(hashMap148);
        HashMap<String, String> hashMap149 = new HashMap<>();
        hashMap149.put("key","Sao Tomean Dobra,STD,S.T.D");
        hashMap149.put("key_short","STD");
        hashMapArrayList.add(hashMap149);
        HashMap<String, String> hashMap150 = new HashMap<>();
        hashMap150.put("key","Falkland Island Pound,FKP,F.K.P");
        hashMap150.put("key_short","FKP");
        hashMapArrayList.add(hashMap150);
        HashMap<String, String> hashMap151 = new HashMap<>();
        hashMap151.put("key","Saint Helenian Pound,SHP,S.H.P");
        hashMap151.put("key_short","SHP");
        hashMapArrayList.add(hashMap151);
        HashMap<String, String> hashMap152 = new HashMap<>();
        hashMap152.put("key","Chilean Unidad de Fomento,CLF,C.L.F");
        hashMap152.put("key_short","CLF");
        hashMapArrayList.add(hashMap152);
        HashMap<String, String> hashMap153 = new HashMap<>();
        hashMap153.put("key","Zimbabwean Dollar,ZWL,Z.W.L");
        hashMap153.put("key_short","ZWL");
        hashMapArrayList.add(hashMap153);
        HashMap<String, String> hashMap154 = new HashMap<>();
        hashMap154.put("key","Latvian Lats,LVL,L.V.L");
        hashMap154.put("key_short","LVL");
        hashMapArrayList.add(hashMap154);
        HashMap<String, String> hashMap155 = new HashMap<>();
        hashMap155.put("key","Irish Pound,IEP,I.E.P");
        hashMap155.put("key_short","IEP");
        hashMapArrayList.add(hashMap155);
        HashMap<String, String> hashMap156 = new HashMap<>();
        hashMap156.put("key","Zambian Kwacha,ZMK,Z.M.K");
        hashMap156.put("key_short","ZMK");
        hashMapArrayList.add(hashMap156);
        HashMap<String, String> hashMap157 = new HashMap<>();
        // Index 157, the last entry, has only two comma parts and shares the label VEF with the
        // entry at index 73. ArrayList does not remove duplicates, so both stay, and a
        // front-to-back search on "key_short" equal to "VEF" reaches index 73 first.
        hashMap157.put("key","Bolivar Fuerte,VEF");
        hashMap157.put("key_short","VEF");
        hashMapArrayList.add(hashMap157);
        // Returns the list of 158 currency maps, rebuilt from scratch on every call.
        return hashMapArrayList;
    }




}
