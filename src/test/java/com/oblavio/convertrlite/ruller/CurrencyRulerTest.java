/*
 * A local HTTP server answers /currency with quotes against the US dollar, and starting
 * MainActivity makes the app store them in ConvertrDAO. With 0.9 euros and 900 won to the dollar,
 * one euro is 900 / 0.9 = 1000 won, so 9 euros show as 9000. The second ruler call checks that
 * entries picked by name are titled with their currency code.
 */
package com.oblavio.convertrlite.ruller;

import static org.junit.Assert.assertEquals;

import com.oblavio.convertrlite.MainActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.Screens;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.utils.AllUnits;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The favourites screen stores the rates service's quotes; the ruler converts with them. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRulerTest {

	@Test
	public void ratesFromServiceConvertBetweenTwoCurrencies() throws Exception {
		List<String> received = new ArrayList<String>();
		HttpServer server = Screens.serve(received, "/currency",
				"{\"success\":true,\"quotes\":{\"USDEUR\":0.9,\"USDKPW\":900}}");
		try {
			Screens.start(MainActivity.class);
			Screens.await(() -> ConvertrDAO.getCurrency().size() == 2);
		} finally {
			// Stopped in finally, so a failed wait does not leave the server running for later
			// tests.
			server.stop(0);
		}
		RulerListView ruler = RulerTest.ruler("Currency", "Euro,EUR", entry("North Korean Won"), "9");
		assertEquals("EUR", RulerTest.text(ruler, R.id.txtUnitName1));
		assertEquals("9", RulerTest.text(ruler, R.id.edtConvertUnit));
		assertEquals("9000", RulerTest.text(ruler, R.id.txtConvertUnit));

		ruler.findViewById(R.id.ll_convertUnit).performClick();
		RulerTest.settle(ruler);
		assertEquals("0.01", RulerTest.text(ruler, R.id.txtConvertUnit_2));

		// Each currency is titled with its own code.
		ruler = RulerTest.ruler("Currency", entry("Falkland Island Pound"), entry("Latvian Lats"), "1");
		assertEquals("FKP", RulerTest.text(ruler, R.id.txtUnitName1));
		assertEquals("LVL", RulerTest.text(ruler, R.id.txtUnitName2));
	}

	/** The picker's entry for the currency of that name. */
	private static String entry(String name) {
		for (String entry : AllUnits.currencyList()) {
			// Matching "name," rather than the bare name keeps a name from matching a longer one
			// that starts with it.
			if (entry.startsWith(name + ",")) {
				return entry;
			}
		}
		throw new AssertionError(name);
	}
}
