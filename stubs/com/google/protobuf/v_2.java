package com.google.protobuf;

/** Stand-in for protobuf-lite's GeneratedMessageLite and its Builder (a_2): the builder holds the message E. */
public class v_2 {

    public static class a_2 {
        public Object E;

        public a_2(Object message) {
            E = message;
        }

        public void u() {
        }

        public Object r() {
            return E;
        }
    }
}
