/*
 * Answers a GET resource request by writing toolbar data through the response's body writer: the
 * logged-in user, the domain name, the value CSRFUtils.getSecret returns for the underlying HTTP
 * request, and a nested localeSettings object with number and date/time formatting details for the
 * request locale. get stores the writer and locale in fields before anything else, and every
 * private helper reads those fields, so the helpers only work once get has set them.
 */
package com.bea.console.resources.diagnostics;

import com.bea.console.resource.GetResource;
import com.bea.console.resource.ResourceRequest;
import com.bea.console.resource.ResourceResponse;
import com.bea.console.resource.ResponseBodyWriter;
import com.bea.console.resource.http.HttpTransportRequestInfo;
import com.bea.console.utils.CSRFUtils;
import com.bea.console.utils.MBeanUtils;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class ToolBarResource implements GetResource{
   /**
    * Set at the start of each get call and read by every helper, so all output of one call goes to
    * that call's response.
    */
   private ResponseBodyWriter writer;
   private Locale locale;

   public void get(ResourceRequest request, ResourceResponse response) {
      writer = response.getBodyWriter();
      locale = request.getLocale();

      // Write some of the info required for the toolbar.
      writer.key("loggedInUser");
      writer.value(request.getUser());

      String domainName = MBeanUtils.getDomainName();
      writer.key("domain").value(domainName);

      // The cast requires the transport info to be HTTP-based; any other kind throws
      // ClassCastException here, before the CSRF and locale keys are written.
      HttpServletRequest httpRequest = ((HttpTransportRequestInfo) request.getTransportRequestInfo()).getHttpServletRequest();
      String csrfToken = CSRFUtils.getSecret(httpRequest);
      writer.key("csrfToken").value(csrfToken);
      
      writeLocaleSettings();
   }

   private void writeLocaleSettings() {
      // Write the locale for the request.
      writer.key("localeSettings").object();
      writer.key("locale").value(locale.toString());

      writeNumberFormatInfo();

      writeDateTimeFormatInfo();

      writer.endObject();
   }

   private void writeNumberFormatInfo() {
      writer.key("numberFormat").object();
      try {
         // If the locale's NumberFormat is not a DecimalFormat, the cast throws, the catch
         // swallows it, and numberFormat is written as an empty object.
         DecimalFormat numberFormat = (DecimalFormat)NumberFormat.getInstance(locale);
         DecimalFormatSymbols  numberFormatSymbols = numberFormat.getDecimalFormatSymbols();

         writer.key("decimalSeparator").value(charToString(numberFormatSymbols.getDecimalSeparator()));
         writer.key("minusSign").value(charToString(numberFormatSymbols.getMinusSign()));
         writer.key("percent").value(charToString(numberFormatSymbols.getPercent()));

         // groupingSeparator and groupingSize appear only when grouping is used, so readers of
         // this output must handle their absence.
         if (numberFormat.isGroupingUsed()) {
            writer.key("groupingSeparator").value(charToString(numberFormatSymbols.getGroupingSeparator()));
            writer.key("groupingSize").value(numberFormat.getGroupingSize());
         }
      }catch (Throwable t) {
      }
      // Closing outside the try keeps the JSON nesting balanced even when a key fails partway
      // through.
      writer.endObject();
   }

   private String charToString(char c) {
      return new String(new char[] {c});
   }
   

   private void writeDateTimeFormatInfo() {
      writer.key("dateTimeFormat").object();

      //these are defined to pass into the DateFormatInstance so they can be referenced 
      //for writting the defaultPatterns
      int defaultDateFormatInstanceDateTypeStyle = SimpleDateFormat.SHORT;
      int defaultDateFormatInstanceTimeTypeStyle = SimpleDateFormat.MEDIUM;

      try {
         // Only the am/pm and short month symbols are read from this instance; the patterns below
         // come from separate SHORT date and MEDIUM time instances.
         SimpleDateFormat defaultDateTimeFormatInstance = (SimpleDateFormat)DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT , SimpleDateFormat.SHORT , locale);;
         DateFormatSymbols dateTimeFormatSymbols = defaultDateTimeFormatInstance.getDateFormatSymbols();

         writeStringArray("amPmStrings", dateTimeFormatSymbols.getAmPmStrings());
         writeStringArray("shortMonths", dateTimeFormatSymbols.getShortMonths());
      }catch (Throwable t) {
      }

      //write the default pattern
      try {
         // Each pattern sits in its own try, so a failure in one still lets the later patterns be
         // written. With SHORT date and MEDIUM time styles, dateTimePattern combines both into one
         // pattern.
         writeDateFormat("dateTimePattern", "localizedDateTimePattern", DateFormat.getDateTimeInstance(defaultDateFormatInstanceDateTypeStyle, defaultDateFormatInstanceTimeTypeStyle, locale));
      }catch (Throwable t) {
      }

      //Write the specific patterns.
      try {
         writeDateFormat("datePattern", "localizedDatePattern", DateFormat.getDateInstance(defaultDateFormatInstanceDateTypeStyle, locale));
      }catch (Throwable t) {
      }

      try {
         writeDateFormat("timePattern", "localizedTimePattern", DateFormat.getTimeInstance(defaultDateFormatInstanceTimeTypeStyle, locale));
      }catch (Throwable t) {
      }

      writer.endObject();
   }

   /**
    * A null or empty array writes no key at all, rather than an empty array.
    */
   private void writeStringArray(String key, String[] vals) {
      if (vals == null || vals.length < 1) {
         return;
      }

      writer.key(key).array();
      for (String s : vals) {
         writer.value(s);
      }
      writer.endArray();
   }

   /**
    * Writes two keys: toPattern gives the pattern with standard pattern letters, and
    * toLocalizedPattern gives it with the locale's own pattern characters. Separate try blocks let
    * the second key be written even if the first fails.
    */
   private void writeDateFormat(String pattern, String localizedPattern, DateFormat dateFormat) {
      try {
         String simplePattern = ((SimpleDateFormat)dateFormat).toPattern();
         writer.key(pattern).value(simplePattern);
      } catch(Throwable t) {
      }

      try {
         String localizedSimplePattern = "";
         // The match is exact on locale.toString(), so a locale with a script or variant suffix
         // takes the localized branch.
         if (locale.toString().equals("zh_CN")) {
            // zh_CN uses the plain pattern instead of the localized one
            localizedSimplePattern = ((SimpleDateFormat)dateFormat).toPattern();
         } else {
            localizedSimplePattern = ((SimpleDateFormat)dateFormat).toLocalizedPattern();
         }
         writer.key(localizedPattern).value(localizedSimplePattern);
      } catch (Throwable t) {
      }
   }
}
