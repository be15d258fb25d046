/* Stand-in for the native library dqcrt, which MyApplication loads: empty, as the Java code
   calls none of its functions. The Maven build turns it into target/native/libdqcrt.so. */
