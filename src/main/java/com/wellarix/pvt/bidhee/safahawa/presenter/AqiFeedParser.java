/*
 * Parses an RSS-style air-quality XML feed into AQIData records with the platform pull parser.
 * parseFeed puts the area name and station id into static fields and runs readFeed on a fresh
 * instance, which keeps the feed title and builds one record per item through readItem. Each read
 * helper requires a named start tag, takes its text through readText and requires the matching end
 * tag, while skipElement consumes unrecognised elements.
 */
package com.wellarix.pvt.bidhee.safahawa.presenter;

import android.util.Xml;

import com.wellarix.pvt.bidhee.safahawa.model.AQIData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AqiFeedParser {

    /**
     * A null namespace makes each require call match tags by name only.
     */
    private static final String namespace = null;

    private String title;

    /**
     * Set by each parseFeed call and read by readItem, so a later call replaces it for every
     * instance.
     */
    private static String stationId;

    private static String areaName;

    /**
     * The feed is encoded as UTF-8 bytes, and a null encoding lets the parser determine it from
     * the input. The stream is closed even when parsing throws.
     */
    public static List<AQIData> parseFeed(String areaName, String stationID, String feed) throws XmlPullParserException, IOException{
        ByteArrayInputStream inputStream = new ByteArrayInputStream(feed.getBytes(Charset.forName("UTF-8")));
        try {
            XmlPullParser parser = Xml.newPullParser();
            AqiFeedParser parserInstance = new AqiFeedParser();
            stationId = stationID;
            AqiFeedParser.areaName = areaName;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            // Moves to the root start tag; readFeed then requires it to be rss, so any other root
            // throws XmlPullParserException.
            parser.nextTag();
            return parserInstance.readFeed(parser);
        }finally {
            inputStream.close();
        }
    }


    private int readAqi(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "AQI");
        String val = readText(parser);
        int value;
        // Blank or non-numeric text, such as the "" from an empty <AQI/>, makes parseInt throw,
        // and the value falls back to 0.
        try{
            value = Integer.parseInt(val);
        }catch (Exception e){
            e.printStackTrace();
            value = 0;
        }
        parser.require(XmlPullParser.END_TAG, namespace, "AQI");
        return value;
    }

    private double readConc(XmlPullParser parser) throws IOException, XmlPullParserException{
        parser.require(XmlPullParser.START_TAG, namespace, "Conc");
        String val = readText(parser);
        double value = 0.0;
        // On malformed or blank text the value stays 0.0.
        try{
            value = Double.parseDouble(val);
        }catch (Exception e){
            e.printStackTrace();
        }
        parser.require(XmlPullParser.END_TAG, namespace, "Conc");
        return value;
    }

    private String readDesc(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, "Desc");
        String desc = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "Desc");
        return desc;
    }

    private String readDescription(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace ,"description");
        String desc = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "description");
        return desc;
    }

    private String readNowCast(XmlPullParser parser) throws IOException, XmlPullParserException{
        parser.require(XmlPullParser.START_TAG, namespace, "NowCastConc");
        String nowcast = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "NowCastConc");
        return nowcast;
    }

    private String readDateTime(XmlPullParser parser) throws IOException, XmlPullParserException{
        parser.require(XmlPullParser.START_TAG, namespace, "ReadingDateTime");
        String datetime = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "ReadingDateTime");
        return datetime;
    }

    /**
     * For <AQI>57</AQI>, next() yields TEXT "57" and nextTag() moves onto the end tag. For <AQI/>,
     * next() is already the end tag and "" is returned. Either way the caller's END_TAG require
     * holds.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException{
        String result ="";
        if(parser.next() == XmlPullParser.TEXT){
            result = parser.getText();
            parser.nextTag();
        }
        return  result;
    }

    private String readTitle(XmlPullParser parser) throws IOException , XmlPullParserException{
        parser.require(XmlPullParser.START_TAG, namespace, "title");
        // Kept on the instance because readItem has no title branch, so every record built later
        // takes the last title read here.
        this.title = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "title");
        return title;
    }

    private String readParam(XmlPullParser parser) throws IOException, XmlPullParserException{
        parser.require(XmlPullParser.START_TAG, namespace,"Param");
        String param = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, "Param");
        return  param;
    }

    /**
     * A channel start tag is not skipped, so the loop steps into it and reads its title and items
     * as if they were rss children. The first end tag met at this level, normally the channel's,
     * ends the loop.
     */
    private List<AQIData> readFeed(XmlPullParser parser) throws IOException, XmlPullParserException{
        List<AQIData> items = new ArrayList<>();
        parser.require(XmlPullParser.START_TAG, namespace, "rss");
        while(parser.next() != XmlPullParser.END_TAG){
            if(parser.getEventType() != XmlPullParser.START_TAG){
                continue;
            }
            String name = parser.getName();
            if(name.equals("title")){
                readTitle(parser);
            }else if(name.equals("item")){
                items.add(readItem(parser));
            }else if(name.equals("channel")){
                continue;
            }else {
                skipElement(parser);
            }
        }
        return items;
    }

    /**
     * Counts depth until the matching end tag. For <a><b/></a> the level goes 1, 2, 1, 0, leaving
     * the parser on </a>. Any other current event throws IllegalStateException.
     */
    private void skipElement(XmlPullParser parser) throws  XmlPullParserException, IOException{
      if(parser.getEventType() != XmlPullParser.START_TAG){
          throw new IllegalStateException();
      }
      int level = 1;
      while(level != 0){
          int type = parser.next();
          if(type == XmlPullParser.START_TAG){
              level++;
          }else if(type == XmlPullParser.END_TAG){
              level--;
          }
      }
    }


    /**
     * Param and NowCastConc are consumed but their values are dropped, and a repeated child
     * overwrites the earlier value. Missing children keep empty strings, AQI 0 and concentration
     * 0.0.
     */
    public AQIData readItem(XmlPullParser parser) throws  XmlPullParserException, IOException{
        parser.require(XmlPullParser.START_TAG, namespace, "item");
        String datetime = "";
        String description = "";
        String desc = "";
        int aqi = 0;
        // Holds the PM2.5 or the ozone reading, depending on the station
        double concentration = 0.0;
        while(parser.next() != XmlPullParser.END_TAG){
            if(parser.getEventType() != XmlPullParser.START_TAG){
                continue;
            }
            String name = parser.getName();
            if(name.equals("Conc")){
                concentration = readConc(parser);
            }else if(name.equals("description")){
                description = readDescription(parser);
            }else if(name.equals("Param")){
                readParam(parser);
            }else if(name.equals("NowCastConc")){
                readNowCast(parser);
            }else if(name.equals("ReadingDateTime")){
                datetime = readDateTime(parser);
            }else if(name.equals("AQI")){
                aqi = readAqi(parser);
            }else if(name.equals("Desc")){
                desc = readDesc(parser);
            }else {
                skipElement(parser);
            }
        }

        // The two PM2.5 ids put the concentration in the fourth constructor argument and 0 in the
        // fifth. Embassy ids get one fixed pair of trailing numbers and Phora ids the other.
        if(stationId.equals("EmbassyKathmanduPM2.5") || stationId.equals("PhoraDurbarKathmanduPM2.5")){
            if(stationId.equals("EmbassyKathmanduPM2.5")) {
                return new AQIData(stationId, title, areaName, concentration, 0, aqi, desc,
                        datetime, description, 27.7224644, 85.3025373);
            }else{
                return new AQIData(stationId, title, areaName, concentration, 0, aqi, desc,
                        datetime, description, 27.704283, 85.307355);
            }

        }else if(stationId.equals("EmbassyKathmanduOZONE")){
            return new AQIData(stationId, title, areaName, 0, concentration, aqi, desc,
                    datetime, description, 27.7224644, 85.3025373);
        }
        // Any id not matched above, including PhoraDurbarKathmanduOZONE, becomes an ozone-style
        // record with the Phora pair.
        return new AQIData(stationId, title, areaName, 0, concentration, aqi, desc,
                datetime, description, 27.704283, 85.307355);
    }


}
