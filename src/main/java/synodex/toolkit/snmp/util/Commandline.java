package synodex.toolkit.snmp.util;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>The Commandline class is a class that helps programmers use user
 * input from command lines.</p>
 * <p/>
 * <p>It accepts any combination of single-character flags and
 * single-character flags with one argument, as well as named options
 * with or without an argument.  The parameter array
 * (Commandline.params) never contains anything used as a flag or as
 * the value of a flag.</p>
 * <p/>
 * <p>The test method prints the result of parsing a given command
 * line.</p>
 */

public class Commandline {

    /**
     * Contains any arguments that aren't used as the values of flags,
     * or the flags themselves.
     */
    public String[] params;

    /**
     * The table that describes all of the options.
     */
    Hashtable options;

    // As the name suggests, this turns on or off debug print statements.
    public boolean debug = false;

    /**
     * Parses the command line for options.  The first argument must be
     * the inherited main() method's args[], and the second is a
     * string of all the single-character flags that do not take
     * arguments.  The third argument consists of all the
     * single-character flags that do require arguments.
     * <p/>
     * <p>For flags that are not found in the argument array, this
     * object's <tt>getOption</tt> method will return null.</p>
     *
     * @param args          The command line arguments coming from the inherited
     *                      main() method in the class that uses this object.
     * @param flags         A string of all the flag characters.
     * @param valueFlags    A string of all the flag characters that require
     *                      a second argument on the command line besides the
     *                      flag itself.
     * @param flagOptions   Names of options, such as <tt>word</tt>, that
     *                      take no second argument.
     * @param valueOptions  This is just the same as the
     *                      flagOptions argument except that it names options that must
     *                      take a second element when used on the command line.
     * @throws CommandlineException The constructor throws a CommandlineException
     *                              if the command line did not parse successfully.
     */
    public Commandline(String[] args, String flags,
                       String valueFlags, String[] flagOptions,
                       String[] valueOptions)
            throws CommandlineException {
        parse(args, flags, valueFlags, flagOptions, valueOptions);
    }

    /**
     * This form of the constructor uses only single-character flags.
     *
     * @param args        The same as for the long form of the constructor.
     * @param flags       The same as for the long form of the constructor.
     * @param valueFlags  The same as for the long form of the constructor.
     * @throws CommandlineException The constructor throws an exception when the command
     *                              line parameters cannot be parsed.
     */
    public Commandline(String[] args, String flags, String valueFlags)
            throws CommandlineException {
        String[] flagOptions = new String[0];
        String[] valueOptions = new String[0];
        parse(args, flags, valueFlags, flagOptions, valueOptions);
    }

    /**
     * This form of the constructor works like the long form, with
     * extra flags and options that are required.  Required flags and
     * options take a second argument on the command line.
     *
     * @param args           The same as for the long form of the constructor.
     * @param flags          The same as for the long form of the constructor.
     * @param valueFlags     The same as for the long form of the constructor.
     * @param requiredFlags  This is a string that consists of all
     *                       of the flag characters that are required options.
     * @param flagOptions    The same as for the long form of the constructor.
     * @param valueOptions   The same as for the long form of the constructor.
     * @param requiredOptions An array of the names of required options.
     * @throws CommandlineException  A CommandlineException will be thrown
     *                               if the command line did not parse.
     * @throws MissingOptionException Thrown, listing them, if required
     *                                flags or options are missing or have
     *                                no value on the command line.
     */
    public Commandline(String[] args, String flags,
                       String valueFlags, String requiredFlags,
                       String[] flagOptions, String[] valueOptions,
                       String[] requiredOptions)
            throws CommandlineException, MissingOptionException {
        String option = "";
        boolean failed = false;
        StringBuffer message = new StringBuffer(decode(""));
        String[] allOptions = new String[valueOptions.length +
                requiredOptions.length];
        int i, count = 0;
        for (i = 0; i < valueOptions.length; i++, count++)
            allOptions[count] = valueOptions[i];
        for (i = 0; i < requiredOptions.length; i++, count++)
            allOptions[count] = requiredOptions[i];
        parse(args, flags, valueFlags +  requiredFlags, flagOptions,
                allOptions);
        for (i = 0; i < requiredFlags.length(); i++) {
            Character c = new Character(requiredFlags.charAt(i));
            option = getOption(c);
            if (option == null || option.equals("")) {
                failed = true;
                message.append(" " + c.toString());
            }
        }
        for (i = 0; i < requiredOptions.length; i++) {
            option = getOption(requiredOptions[i]);
            if (option == null || option.equals("")) {
                failed = true;
                message.append(" " + requiredOptions[i]);
            }
        }
        if (failed)
            throw new MissingOptionException(message.toString());
    }

    /**
     * This method does the actual parsing.  It is called
     * internally from the constructors.
     */
    void parse(String[] args, String flags,
               String valueFlags, String[] flagOptions,
               String[] valueOptions)
            throws CommandlineException {
        boolean failed = false;
        StringBuffer message = new StringBuffer(decode(""));
        Hashtable flag_table = new Hashtable();
        boolean processingFlags = true;
        Vector param = new Vector(1,1);
        options = new Hashtable(1, 1.0F);
        for (int i = 0; i < flagOptions.length; i++) {
            if (debug)
                System.out.println(decode("") +
                        flagOptions[i] +
                        "");
            flag_table.put(flagOptions[i], Boolean.FALSE);
        }
        for (int i = 0; i < valueOptions.length; i++) {
            if (debug)
                System.out.println(decode("") +
                        valueOptions[i] +
                        "");
            flag_table.put(valueOptions[i], Boolean.TRUE);
        }
        for (int i = 0; i < flags.length(); i++) {
            if (debug)
                System.out.println(decode("") +
                        (new Character(flags.charAt(i)).toString()));
            flag_table.put((new Character(flags.charAt(i))).toString(),
                    Boolean.FALSE);
        }
        for (int i = 0; i < valueFlags.length(); i++) {
            if (debug)
                System.out.println(decode("") +
                        (new Character(valueFlags.charAt(i)).toString()));
            flag_table.put((new Character(valueFlags.charAt(i))).toString(),
                    Boolean.TRUE);
        }

        for (int i = 0; i < args.length; i++) {
            String nextArgument = args[i];
            if (debug)
                System.out.println(decode("") + nextArgument +
                        decode(""));
            if (processingFlags) {
                if (nextArgument.equalsIgnoreCase(decode(""))) {
                    processingFlags = false;
                    continue;
                }
                if ((nextArgument.length() > 2) &&
                        (nextArgument.charAt(0) == '-') &&
                        flag_table.containsKey(nextArgument.substring(1))) {
                    // long form flags.
                    int parms = 0;
                    nextArgument = nextArgument.substring(1);
                    if (debug)
                        System.out.println(decode("") +
                                nextArgument + "");
                    if (flag_table.containsKey(nextArgument)) {
                        if (flag_table.get(nextArgument) == Boolean.FALSE)
                            addFlag(nextArgument);
                        else {
                            String nextParm = new String(valueAt(args, i,
                                    ++parms));
                            putOption(nextArgument, nextParm);
                            if (nextParm.equals(""))
                                parms--;
                        }
                    } else {
                        failed = true;
                        message.append(" " + nextArgument);
                    }
                    // Skip the argument used as the option's value.
                    i += parms;
                } else if (isOption(nextArgument)) {
                    // clustered single-character flags
                    int parms = 0;
                    for (int j = 1; j < nextArgument.length(); j++) {
                        String key = new Character(nextArgument.charAt(j)).toString();
                        if (flag_table.containsKey(key)) {
                            if (flag_table.get(key) == Boolean.FALSE)
                                addFlag(key);
                            else {
                                String nextParm = new String(valueAt(args, i,
                                        ++parms));
                                putOption(key, nextParm);
                                if (nextParm.equals(""))
                                    parms--;
                            }
                        } else {
                            failed = true;
                            message.append(" " + key);
                        }
                    }
                    i += parms;
                } else {
                    param.addElement(nextArgument);
                    if (debug)
                        System.out.println(decode("") + nextArgument);
                }
            } else {
                param.addElement(nextArgument);
                if (debug)
                    System.out.println(decode("") + nextArgument);
            }
        }
        params = new String[param.size()];
        param.copyInto(params);
        if (failed) {
            throw new CommandlineException(message.toString());
        }
    }

    /**
     * Returns the argument at <tt>start + offset</tt>, or an empty
     * string if any argument up to it is missing or is an option.
     */
    String valueAt(String[] array, int start, int offset) {
        for (int i = start + 1; i <= start + offset; i++)
            if ((i >= array.length) || isOption(array[i])) {
                if (debug) {
                    System.out.print(decode(""));
                    if (i >= array.length) {
                        System.out.println(decode(""));
                    } else
                        System.out.println(decode(""));
                }
                return new String("");
            }
        return array[start + offset];
    }

    /**
     * Adds a flag to the options table.  This method is mainly used
     * internally by the parse method.
     *
     * @param name  Name of the flag.
     */
    synchronized void addFlag(String name) {
        if (debug)
            System.out.println(decode("") + name);
        options.put(name, new String(""));
    }

    /**
     * Used by the parse method to add an option/value pair to the
     * options table.
     */
    synchronized void putOption(String key, String value) {
        if (debug)
            System.out.println(decode("") + key +
                    decode("") + value);
        options.put(key, value);
    }

    /**
     * Checks a string to see if it is an option.
     *
     * @param name A string to check.
     */
    boolean isOption(String name) {
        if (debug)
            System.out.println(decode("") + name +
                    "");
        if ((name.length() > 1) && (name.charAt(0) == '-'))
            return true;
        return false;
    }

    /**
     * Checks a string to see if it represents a long option.
     *
     * @param input A string to check.
     */
    boolean isLongOption(String input) {
        if ((input.length() > 2) &&
                (input.charAt(0) == '-') &&
                (input.charAt(1) == '-'))
            return true;
        return false;
    }

    // ================ METHODS FOR EXTERNAL USE ======================

    /**
     * Checks to see whether or not a given option has been set.
     *
     * @param flag  This is the value of the option, usually a single
     *              character.  Internally, this argument is converted to a
     *              string as though it were a single character.
     * @return It returns true if the flag has been set and false if not.
     */
    public boolean hasOption(Character flag) {
        return hasOption(flag.toString());
    }

    /**
     * Checks to see whether or not a given option has been set.
     *
     * @param name This is the name of the option.
     * @return It returns true if the name has been set and false if not.
     */
    public boolean hasOption(String name) {
        return options.containsKey(name);
    }

    /**
     * Returns an value set to an option using the
     * single-character-flag version of the option name.
     *
     * @param flag   This is the same character as used to set the option.
     * @return The return value is the string value of thte named option,
     *         or the null value.  A non-null value will be returned
     *         even for flags that are set but have no value.
     */
    public String getOption(Character flag) {
        return getOption(flag.toString());
    }

    /**
     * Returns an value set to an option using the string-type name.
     *
     * @param keyString  The name of the option.
     */
    public String getOption(String keyString) {
        return (String) options.get(keyString);
    }

    /**
     * Returns an integer value set to an option using the
     * string-type name.
     *
     * @param keyString  A list of option names; the method will break
     *                   up the list and check each token in the list
     *                   sequentially, and return the value of the first
     *                   one that has been set from the command line.
     * @param defaultValue This integer will be used as the return
     *                     value if none of the options listed in the first
     *                     string has been set.
     */
    public int getIntOption(String keyString, int defaultValue) {
        StringTokenizer stk;
        String nextToken;
        stk = new StringTokenizer(keyString, decode(""), false);
        while (stk.hasMoreTokens()) {
            nextToken = stk.nextToken();
            if (hasOption(nextToken)) {
                return Integer.parseInt(getOption(nextToken));
            }
        }
        return defaultValue;
    }

    /**
     * Checks a string containing several possible names of a given
     * flag individually to determine whether or not it has been set.
     *
     * @param listOfFlags A list of option names to check.
     * @return It returns true if one of the flags has been set and
     *         false only if none of them are set.
     */
    public boolean hasFlag(String listOfFlags) {
        StringTokenizer stk;
        stk = new StringTokenizer(listOfFlags, decode(""), false);
        while (stk.hasMoreTokens()) {
            if (hasOption(stk.nextToken()))
                return true;
        }
        return false;
    }

    /**
     * Returns the String value of the first option listed in
     * <tt>keyString</tt> that has been set on the command line.
     *
     * @param keyString List of option names.
     * @param ifNone    The value to send back if none of the values in the
     *                  option key string are set as options.
     */
    public String getOption(String keyString, String ifNone) {
        StringTokenizer stk;
        String nextToken;
        stk = new StringTokenizer(keyString, decode(""), false);
        while (stk.hasMoreTokens()) {
            nextToken = stk.nextToken();
            if (hasOption(nextToken)) {
                return getOption(nextToken);
            }
        }
        return ifNone;
    }

    // ======================= Test Method ========================

    public static void test(String[] argv,
                            String flags,
                            String valueFlags,
                            String[] flagStrings,
                            String[] valueStrings) {
        System.out.println(decode("")
                + valueFlags
                + decode("")
                + flags
                + decode(""));
        System.out.println(decode(""));
        for (int i = 0; i < valueStrings.length; i++)
            System.out.println(decode("")
                    + valueStrings[i]);
        System.out.println(decode(""));
        for (int i = 0; i < flagStrings.length; i++)
            System.out.println(decode("")
                    + flagStrings[i]);
        System.out.print(decode(""));
        for (int i = 0; i < argv.length; i++)
            System.out.print(argv[i] + " ");
        System.out.println(decode(""));
        Commandline o;
        try {
            o = new Commandline(argv, flags, valueFlags,
                    flagStrings, valueStrings);
            String flaglist = valueFlags + flags;
            boolean pathoften;
            for (int i = 0; i < flaglist.length(); i++) {
                String key = flaglist.substring(i, i + 1);
                pathoften =  o.hasOption(key);
                if (pathoften) {
                    System.out.print(decode("") + key +
                            decode("") +
                            o.getOption(key) + "\n");
                } else
                    System.out.print(decode("") + key + "\n");
            }
            int location = 0;
            int end;
            for (int i = 0; i < valueStrings.length + flagStrings.length;
                 i++, location++) {
                String key;
                if (location < valueStrings.length)
                    key =  valueStrings[i];
                else
                    key = flagStrings[i - valueStrings.length];
                if (o.hasOption(key)) {
                    System.out.print(decode("") + key +
                            decode("") +
                            o.getOption(key) + "\n");
                } else
                    System.out.print(decode("") + key + "\n");
            }
            System.out.print(decode(""));
            location = 0;
            end = o.params.length;
            pathoften = true;
            while (pathoften && (location < end)) {
                System.out.print(o.params[location] +  " ");
                location ++;
            }
            System.out.print("\n");
        } catch (CommandlineException e) {
            System.out.println(decode("") + e.toString() +
                    "\n");
        }
        System.out.println(decode(""));
    }


    // Decodes an obfuscated string literal.
    private static String decode(String s)
    {
        char[] chars = s.toCharArray();

        for (int i=0, len=chars.length; i<len; i++)
            chars[i] ^= "d$gh;".charAt(i%5);
        return new String(chars);
    }


}
