/*
 * Fills two static tables when the class loads: KINDS, which maps each unit name in a kind to its
 * size in that kind's base unit (built by kind()), and TEMPS, which gives each scale's offset and
 * factor relative to kelvin. convert multiplies by the from size and divides by the to size,
 * convertTemp passes through kelvin, and convertCurreny divides and multiplies by per-USD rates
 * that ConvertrDAO supplies on each call. find turns any missing name into an
 * IllegalArgumentException, and all three methods format their answer through text.
 */
package com.oblavio.convertrlite.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.oblavio.convertrlite.dao.ConvertrDAO;

/**
 * Converts the unit names of AllUnits. Each kind maps a name to its size in one base unit, and a
 * value goes from -> base -> to. Answers are text for Double.parseDouble, with an E exponent only
 * where rulerText shows x10 anyway (10^6 and up, below 10^-5). A bad value or unknown unit throws.
 */
public class Conversation {

	/**
	 * Names repeat across kinds: "Yard" is a square yard under Area, a yard under Length and a
	 * cubic yard under Volume, so every lookup goes through the kind first.
	 */
	private static final Map<String, Map<String, Double>> KINDS = new HashMap<String, Map<String, Double>>();

	/**
	 * Values in meters, except ACRE, which is in square meters.
	 */
	private static final double ACRE = 4046.8564224, MILE = 1609.344, FT = 0.3048, IN = 0.0254;
	/**
	 * CAL, LBF_FT and BTU are in joules; KGF is in meters per square second and is also used as
	 * newtons per kilogram-force.
	 */
	private static final double CAL = 4.184, LBF_FT = 1.3558179483314004, KGF = 9.80665, BTU = 1055.05585262;
	/**
	 * VARA2 is (0.0254 * 100 / 3)^2, about 0.7168 square meters; YEAR is 365 days, 31,536,000
	 * seconds.
	 */
	private static final double VARA2 = (IN * 100 / 3) * (IN * 100 / 3), YEAR = 365 * 86400.0;

	static {
		// base: square meter
		kind("Area", "Acre", ACRE, "Square Centimeter", 1e-4, "Square Dekameter", 100.0,
				"Square Decimeter", 0.01, "Square Hectometer", 1e4, "Square Millimeter", 1e-6,
				"Square Inch", IN * IN, "Square Foot", FT * FT, "Square Meter", 1.0,
				"Square Kilometer", 1e6, "Square Mile", MILE * MILE,
				"Acre (Suburbs)", 40000 * FT * FT, // builder's acre, 40,000 square feet
				"Acre (Survey)", 4046.872609874252, "Are", 100.0, "Barn", 1e-28,
				"Bovate", 15 * ACRE, "Bunder", 1e4, "Caballeria", 134202.0, "Carreau", 12900.0,
				"Carucate", 120 * ACRE, "Cawney", 5351.2, "Centiare", 1.0, "Cover", 2698.0,
				"Cuerda", 3930.395625, "Dekare", 1000.0, "Dessiatina", 10925.397, "Dhur", 182.25 * FT * FT,
				"Fall", 32.1, "Fanega", 6460.0, "Hectare", 1e4, "Hide", 120 * ACRE,
				"Homestead", 160 * ACRE, "Hundred", 12000 * ACRE, "Jerib", 2000.0, "Kappland", 154.26,
				"Labor", 1e6 * VARA2, "Legua", 25e6 * VARA2, "Mu", 1e4 / 15, "Ngarn", 400.0,
				"Nook", 20 * ACRE, "Oxgang", 15 * ACRE, "Perch", 25.29285264, "Section", MILE * MILE,
				"Shed", 1e-52, "Square", 100 * FT * FT, "Square Angstrom", 1e-20,
				"Square Attometer", 1e-36, "Square Cubit", 0.4572 * 0.4572, "Square Exameter", 1e36,
				"Square Gigameter", 1e18, "Square Megameter", 1e12, "Square Microinch", IN * IN * 1e-12,
				"Square Micrometer", 1e-12, "Township", 36 * MILE * MILE,
				"Yard", 0.9144 * 0.9144, // square yard
				"Virgate", 30 * ACRE);
		// base: meter
		kind("Length", "Millimeter", 1e-3, "Centimeter", 0.01, "Inch", IN, "Foot", FT, "Yard", 0.9144,
				"Meter", 1.0, "Decameter", 10.0, "Kilometer", 1000.0, "Mile", MILE, "Attometer", 1e-18,
				"Exameter", 1e18, "Femtometer", 1e-15, "Gigameter", 1e9, "Hectometer", 100.0,
				"League", 3 * MILE, "Megameter", 1e6, "Microinch", IN * 1e-6, "Myriameter", 1e4,
				"Petameter", 1e15, "Picometer", 1e-12, "Tenthmeter", 1e-10, "Terameter", 1e12,
				"Yoctometer", 1e-24, "Yottameter", 1e24, "Zeptometer", 1e-21, "Zettameter", 1e21);
		// base: liter; spoons, cup, pint, quart, gallon and Fluid Ounce are US customary
		kind("Volume", "Cubic Centimeter", 1e-3, "Milliliter", 1e-3, "Tea Spoon", 0.00492892159375,
				"Table Spoon", 0.01478676478125, "Cubic Inch", 0.016387064, "Fluid Ounce", 0.0295735295625,
				"Cup", 0.2365882365, "Pint", 0.473176473, "Quart", 0.946352946, "Liter", 1.0,
				"Cubic Foot", 28.316846592, "Gallon", 3.785411784, "Cubic Meter", 1000.0,
				"Cubic Kilometer", 1e12, "Cubic Mile", MILE * MILE * MILE * 1000, "Cubic Micrometer", 1e-15,
				"Kiloliter", 1000.0, "Liquid Ounce [UK]", 0.0284130625, "Liquid Ounce [US]", 0.0295735295625,
				"Megaliter", 1e6,
				"Yard", 764.554857984); // cubic yard
		// base: kilogram
		kind("Mass", "Microgram", 1e-9, "Milligram", 1e-6, "Grain", 6.479891e-5, "Gram", 1e-3,
				"Ounce", 0.028349523125, "Pound", 0.45359237, "Kilogram", 1.0, "Stone", 6.35029318,
				"Short Ton (US)", 907.18474,
				"Ton", 907.18474, // the US ton, a short ton
				"Tonne", 1000.0, "Long Ton (UK)", 1016.0469088, "Centigram", 1e-5, "Decigram", 1e-4,
				"Dekagram", 0.01, "Dram", 0.0017718451953125, "Hectogram", 0.1, "Megagram", 1000.0,
				"Metric ton", 1000.0, "Kilotonne", 1e6);
		// base: bit; the names carry SI prefixes (no kibi/mebi), so each step is 1000
		kind("Data", "Bit", 1.0, "Byte", 8.0, "Kilobit", 1e3, "Kilobyte", 8e3, "Megabit", 1e6,
				"Megabyte", 8e6, "Gigabit", 1e9, "Gigabyte", 8e9, "Terabit", 1e12, "Terabyte", 8e12,
				"Petabit", 1e15, "Petabyte", 8e15);
		// base: second; Year is a 365-day year, Month a twelfth and Quarter a fourth of it
		kind("Time", "Nanosecond", 1e-9, "MicroSecond", 1e-6, "MilliSecond", 1e-3, "Second", 1.0,
				"Minute", 60.0, "Hour", 3600.0, "Day", 86400.0, "Week", 604800.0, "Month", YEAR / 12,
				"Year", YEAR, "Century", 100 * YEAR, "Decade", 10 * YEAR, "Shake", 1e-8,
				"Fortnight", 1209600.0, "Millennium", 1000 * YEAR, "Quarter", YEAR / 4);
		// base: meter/second; Mach is the sea-level speed of sound
		kind("Speed", "Centimeter/Second", 0.01, "Foot/Second", FT, "Inch/Second", IN,
				"Kilometer/Hour", 1 / 3.6, "Kilometer/Second", 1000.0, "Knot", 1852 / 3600.0,
				"Mach", 340.29, "Meter/Second", 1.0, "Mile/Hour", MILE / 3600, "Mile/Second", MILE,
				"Millimeter/Second", 1e-3, "Speed of Light [Vacuum]", 299792458.0,
				"Speed of Sound [Air]", 340.29);
		// base: lux
		kind("Light", "Footcandle", 1 / (FT * FT), "Kilolux", 1000.0, "Lumen/Square Centimeter", 1e4,
				"Lumen/Square Foot", 1 / (FT * FT), "Lumen/Square Inch", 1 / (IN * IN),
				"Lumen/Square Meter", 1.0, "Lux", 1.0, "Metercandle", 1.0, "Milliphot", 10.0,
				"Nox", 1e-3, "Phot", 1e4);
		// base: meter/square second
		kind("Acceleration", "Centigal", 1e-4, "Centimeter/Square Second", 0.01, "Decigal", 1e-3,
				"Decimeter/Square Second", 0.1, "Dekameter/Square Second", 10.0, "Foot/Square Second", FT,
				"G-unit", KGF, "Gal", 0.01, "Galileo", 0.01, "Gn", KGF, "Grav", KGF,
				"Hectometer/Square Second", 100.0, "Inch/Square Second", IN, "Kilometer/Hour Second", 1 / 3.6,
				"Kilometer/Square Second", 1000.0, "Meter/Square Second", 1.0,
				"Mile/Hour Minute", MILE / 3600 / 60, "Mile/Hour Second", MILE / 3600,
				"Mile/Square Second", MILE, "Milligal", 1e-5, "Millimeter/Square Second", 1e-3);
		// base: watt; calories are thermochemical (4.184 J)
		kind("Power", "Horsepower", 550 * LBF_FT, "Foot Pound Forces/Second", LBF_FT,
				"Metric Horsepower", 75 * KGF, "Joules/Second", 1.0, "Kilogram Force Meters/Second", KGF,
				"Watts", 1.0, "Calorie/Hour", CAL / 3600, "Calorie/Minute", CAL / 60, "Calorie/Second", CAL,
				"Centiwatt", 0.01,
				"Deciwat", 0.1, // deciwatt
				"Dekawatt", 10.0,
				"Centimeter/Hour", 1e-7 / 3600, "Centimeter/Minute", 1e-7 / 60, // dyne centimeter (erg) per hour, minute
				"Exawatt", 1e18, "Femtowatt", 1e-15, "Foot Pound Force/Hour", LBF_FT / 3600,
				"Foot Pound Force/Minute", LBF_FT / 60, "Foot Pound Force/Second", LBF_FT, "Hectowatt", 100.0,
				"Joules/Hour", 1 / 3600.0, "Joules/Minute", 1 / 60.0, "Kilocalorie/Hour", 1000 * CAL / 3600,
				"Kilocalorie/Minute", 1000 * CAL / 60, "Kilocalorie/Second", 1000 * CAL,
				"Kilogram Force Meter/Hour", KGF / 3600, "Kilogram Force Meter/Minute", KGF / 60,
				"Kilowatt", 1e3, "Megawatt", 1e6, "Microwatt", 1e-6, "Milliwatt", 1e-3, "Nanowatt", 1e-9,
				"Newton Meter/Hour", 1 / 3600.0, "Newton Meter/Minute", 1 / 60.0, "Newton Meter/Second", 1.0,
				"Petawatt", 1e15, "Picowatt", 1e-12, "Poncelet", 100 * KGF, "Terawatt", 1e12,
				"Ton of Refrigeration", 12000 * BTU / 3600, "Yoctowatt", 1e-24, "Yottawatt", 1e24,
				"Zeptowatt", 1e-21, "Zettawatt", 1e21);
		// base: degree; Mils are NATO mils (6400 a circle), Points compass points (32 a circle)
		kind("Angle", "Circles", 360.0, "Gons", 0.9, "Grades", 0.9, "Minutes", 1 / 60.0,
				"Mils", 360 / 6400.0, "Quadrants", 90.0, "Radians", 180 / Math.PI, "Revolutions", 360.0,
				"Seconds", 1 / 3600.0, "Turns", 360.0, "Points", 11.25, "1/16 Circle", 22.5,
				"1/10 Circle", 36.0, "1/8 Circle", 45.0, "1/6 Circle", 60.0, "1/4 Circle", 90.0,
				"1/2 Circle", 180.0);
		// base: joule; BTU is the IT one, a therm 100,000 of them
		kind("Energy", "BTUs", BTU, "Calories", CAL, "Electron Volts", 1.602176634e-19, "Ergs", 1e-7,
				"Foot Pound Forces", LBF_FT, "Joules", 1.0, "Kilogram Force Meters", KGF,
				"Kilowatt Hours", 3.6e6, "Newton Meters", 1.0, "Therms", 1e5 * BTU, "Watt Hours", 3600.0);
	}

	// Temperature scales as kelvin = (value + offset) * scale: {offset, scale}.
	private static final Map<String, double[]> TEMPS = new HashMap<String, double[]>();

	static {
		// Rankine has no offset: 491.67 gives 491.67 * 5/9 = 273.15 K.
		TEMPS.put("Rankine", new double[] { 0, 5 / 9.0 });
		TEMPS.put("Kelvin", new double[] { 0, 1 });
		// 212 Fahrenheit gives (212 + 459.67) * 5/9 = 373.15 K.
		TEMPS.put("Fahrenheit", new double[] { 459.67, 5 / 9.0 });
		TEMPS.put("Celsius", new double[] { 273.15, 1 });
		// 80 gives (80 + 218.52) * 1.25 = 373.15 K. The key's è is written as a Unicode escape, so
		// callers must pass that exact character.
		TEMPS.put("R\u00e8aumur", new double[] { 218.52, 1.25 });
	}

	/**
	 * pairs alternates name and size. Each size must box to a Double, which is why every size is a
	 * double literal or comes from double constants; an int would box to Integer and fail the
	 * cast. A repeated name keeps its last size.
	 */
	private static void kind(String type, Object... pairs) {
		Map<String, Double> map = new HashMap<String, Double>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], (Double) pairs[i + 1]);
		}
		KINDS.put(type, map);
	}

	/**
	 * Generic, so the same check serves the Double sizes of KINDS and the arrays of TEMPS; a null
	 * map (an unknown kind) and an unknown name both throw.
	 */
	private static <T> T find(Map<String, T> map, String name) {
		T found = map == null ? null : map.get(name);
		if (found == null) {
			throw new IllegalArgumentException("Unknown unit: " + name);
		}
		return found;
	}

	public String convert(String value, String fromUnit, String toUnit, String unitType) {
		// An unknown unitType gives null here, which find then reports as an unknown unit.
		Map<String, Double> units = KINDS.get(unitType);
		// Example: 3 Foot to Inch is 3 * 0.3048 / 0.0254, about 36, which text prints as 36. A
		// non-numeric value throws NumberFormatException from parseDouble.
		return text(Double.parseDouble(value) * find(units, fromUnit) / find(units, toUnit));
	}

	public String convertTemp(String value, String fromUnit, String toUnit, String unitType) {
		// Both names are looked up before the value is parsed, so an unknown unit throws even when
		// the value is also bad.
		double[] from = find(TEMPS, fromUnit), to = find(TEMPS, toUnit);
		double kelvin = (Double.parseDouble(value) + from[0]) * from[1];
		// Leaving kelvin: 373.15 K to Celsius is 373.15 / 1 - 273.15 = 100.
		return text(kelvin / to[1] - to[0]);
	}

	/** Entries are AllUnits.currencyList() strings; rates are units per USD, USD itself 1. */
	public String convertCurreny(String value, String fromUnit, String toUnit, String unitType) {
		// Read from the database on every call, so new rates apply without a restart.
		ArrayList<HashMap<String, String>> rates = ConvertrDAO.getCurrency();
		// Example: with a stored rate of 0.9 for the from code and USD as the target, 10 / 0.9 * 1
		// gives 11.1111111111.
		return text(Double.parseDouble(value) / rate(rates, fromUnit) * rate(rates, toUnit));
	}

	private static double rate(ArrayList<HashMap<String, String>> rates, String entry) {
		// The second comma-separated field is the code matched below; an entry without a comma
		// throws ArrayIndexOutOfBoundsException.
		String code = entry.split(",")[1];
		for (HashMap<String, String> row : rates) {
			// The first row whose from_to_unit equals the code wins, and its convertAns text is
			// parsed as the rate.
			if (code.equals(row.get("from_to_unit"))) {
				return Double.parseDouble(row.get("convertAns"));
			}
		}
		// USD needs no row: it falls back to 1 only after the table misses, so a stored USD row
		// takes precedence.
		if (code.equals("USD")) {
			return 1;
		}
		throw new IllegalArgumentException("No rate for " + code);
	}

	// 12 significant digits hide binary noise (211.99999999999997 shows as 212).
	private static String text(double answer) {
		// new BigDecimal(double) keeps the exact binary value; rounding to 12 digits then removes
		// the noise, so 35.999999999999996 becomes 36.0000000000 and stripTrailingZeros leaves 36.
		// An infinite or NaN answer makes the constructor throw NumberFormatException.
		BigDecimal d = new BigDecimal(answer).round(new MathContext(12)).stripTrailingZeros();
		// The decimal exponent of the leading digit: 36 (precision 2, scale 0) gives 1, 0.00012
		// (precision 2, scale 5) gives -4, and 1.5E+6 (precision 2, scale -5) gives 6.
		int exponent = d.precision() - d.scale() - 1;
		// Beyond ±5, toString is used, which prints E notation when the scale is negative (for
		// example 1.5E+6) or the exponent is below -6; otherwise toPlainString keeps plain digits,
		// such as 0.00012. Either form parses with Double.parseDouble.
		return Math.abs(exponent) > 5 ? d.toString() : d.toPlainString();
	}
}
