package com.lorvario.screenmirror.com.google.polo.wire.protobuf;

import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.MessageLiteOrBuilder;
import androidx.datastore.preferences.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PoloProto {
    private PoloProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SecretOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getSecret();

        boolean hasSecret();

        boolean isInitialized();
    }

    public interface SecretAckOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getSecret();

        boolean hasSecret();

        boolean isInitialized();
    }

    public static final class SecretAck extends GeneratedMessageLite<SecretAck, SecretAck.Builder> implements SecretAckOrBuilder {
        public static final int SECRET_FIELD_NUMBER = 1;
        private static final SecretAck DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private ByteString secret_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = 2;

        private SecretAck() {
        }

        public static SecretAck defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SecretAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SecretAck parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearSecret() {
            this.bitField0_ &= -2;
            this.secret_ = getDefaultInstance().getSecret();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SecretAck();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "bitField0_", "secret_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SecretAck.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return this.memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public ByteString getSecret() {
            return this.secret_;
        }

        @Override
        public boolean hasSecret() {
            return (this.bitField0_ & 1) != 0;
        }

        public void setSecret(ByteString value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.secret_ = value;
        }

        static {
            SecretAck defaultInstance = new SecretAck();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SecretAck.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SecretAck, Builder> implements SecretAckOrBuilder {
            private Builder() {
                super(SecretAck.defaultInstance());
            }

            public Builder clearSecret() {
                copyOnWrite();
                ((SecretAck) this.instance).clearSecret();
                return this;
            }

            @Override
            public ByteString getSecret() {
                return ((SecretAck) this.instance).getSecret();
            }

            @Override
            public boolean hasSecret() {
                return ((SecretAck) this.instance).hasSecret();
            }

            public Builder setSecret(ByteString value) {
                copyOnWrite();
                ((SecretAck) this.instance).setSecret(value);
                return this;
            }
        }

        public static Builder newBuilder(SecretAck prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SecretAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SecretAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SecretAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SecretAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SecretAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SecretAck parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SecretAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SecretAck parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SecretAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SecretAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SecretAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public static final class Secret extends GeneratedMessageLite<Secret, Secret.Builder> implements SecretOrBuilder {
        public static final int SECRET_FIELD_NUMBER = 1;
        private static final Secret DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private ByteString secret_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = 2;

        private Secret() {
        }

        public static Secret defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Secret getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Secret parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearSecret() {
            this.bitField0_ &= -2;
            this.secret_ = getDefaultInstance().getSecret();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Secret();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "bitField0_", "secret_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Secret.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return this.memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public ByteString getSecret() {
            return this.secret_;
        }

        @Override
        public boolean hasSecret() {
            return (this.bitField0_ & 1) != 0;
        }

        public void setSecret(ByteString value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.secret_ = value;
        }

        static {
            Secret defaultInstance = new Secret();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Secret.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Secret, Builder> implements SecretOrBuilder {
            private Builder() {
                super(Secret.defaultInstance());
            }

            public Builder clearSecret() {
                copyOnWrite();
                ((Secret) this.instance).clearSecret();
                return this;
            }

            @Override
            public ByteString getSecret() {
                return ((Secret) this.instance).getSecret();
            }

            @Override
            public boolean hasSecret() {
                return ((Secret) this.instance).hasSecret();
            }

            public Builder setSecret(ByteString value) {
                copyOnWrite();
                ((Secret) this.instance).setSecret(value);
                return this;
            }
        }

        public static Builder newBuilder(Secret prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Secret parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Secret parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Secret parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Secret parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Secret parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Secret parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Secret parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Secret parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Secret parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Secret parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Secret parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public interface PairingRequestOrBuilder extends MessageLiteOrBuilder {
        String getClientName();

        ByteString getClientNameBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getServiceName();

        ByteString getServiceNameBytes();

        boolean hasClientName();

        boolean hasServiceName();

        boolean isInitialized();
    }

    public interface PairingRequestAckOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getServerName();

        ByteString getServerNameBytes();

        boolean hasServerName();

        boolean isInitialized();
    }

    public static final class PairingRequestAck extends GeneratedMessageLite<PairingRequestAck, PairingRequestAck.Builder> implements PairingRequestAckOrBuilder {
        public static final int SERVER_NAME_FIELD_NUMBER = 1;
        private static final PairingRequestAck DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private String serverName_ = "";

        private PairingRequestAck() {
        }

        public static PairingRequestAck defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PairingRequestAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingRequestAck parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearServerName() {
            this.bitField0_ &= -2;
            this.serverName_ = getDefaultInstance().getServerName();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PairingRequestAck();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "bitField0_", "serverName_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PairingRequestAck.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public String getServerName() {
            return this.serverName_;
        }

        @Override
        public ByteString getServerNameBytes() {
            ByteString empty = ByteString.EMPTY;
            return ByteString.copyFromUtf8(this.serverName_);
        }

        @Override
        public boolean hasServerName() {
            return (this.bitField0_ & 1) != 0;
        }

        public void setServerName(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.serverName_ = value;
        }

        public void setServerNameBytes(ByteString value) {
            this.serverName_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        static {
            PairingRequestAck defaultInstance = new PairingRequestAck();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PairingRequestAck.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PairingRequestAck, Builder> implements PairingRequestAckOrBuilder {
            private Builder() {
                super(PairingRequestAck.defaultInstance());
            }

            public Builder clearServerName() {
                copyOnWrite();
                ((PairingRequestAck) this.instance).clearServerName();
                return this;
            }

            @Override
            public String getServerName() {
                return ((PairingRequestAck) this.instance).getServerName();
            }

            @Override
            public ByteString getServerNameBytes() {
                return ((PairingRequestAck) this.instance).getServerNameBytes();
            }

            @Override
            public boolean hasServerName() {
                return ((PairingRequestAck) this.instance).hasServerName();
            }

            public Builder setServerName(String value) {
                copyOnWrite();
                ((PairingRequestAck) this.instance).setServerName(value);
                return this;
            }

            public Builder setServerNameBytes(ByteString value) {
                copyOnWrite();
                ((PairingRequestAck) this.instance).setServerNameBytes(value);
                return this;
            }
        }

        public static Builder newBuilder(PairingRequestAck prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PairingRequestAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingRequestAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingRequestAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingRequestAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingRequestAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingRequestAck parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingRequestAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingRequestAck parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingRequestAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingRequestAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingRequestAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public static final class PairingRequest extends GeneratedMessageLite<PairingRequest, PairingRequest.Builder> implements PairingRequestOrBuilder {
        public static final int CLIENT_NAME_FIELD_NUMBER = 2;
        private static final PairingRequest DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public static final int SERVICE_NAME_FIELD_NUMBER = 1;
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        private String serviceName_ = "";
        private String clientName_ = "";

        private PairingRequest() {
        }

        public static PairingRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PairingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearClientName() {
            this.bitField0_ &= -3;
            this.clientName_ = getDefaultInstance().getClientName();
        }

        public void clearServiceName() {
            this.bitField0_ &= -2;
            this.serviceName_ = getDefaultInstance().getServiceName();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PairingRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "bitField0_", "serviceName_", "clientName_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1508\u0000\u0002\u1008\u0001", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PairingRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return this.memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public String getClientName() {
            return this.clientName_;
        }

        @Override
        public ByteString getClientNameBytes() {
            ByteString empty = ByteString.EMPTY;
            return ByteString.copyFromUtf8(this.clientName_);
        }

        @Override
        public String getServiceName() {
            return this.serviceName_;
        }

        @Override
        public ByteString getServiceNameBytes() {
            ByteString empty = ByteString.EMPTY;
            return ByteString.copyFromUtf8(this.serviceName_);
        }

        @Override
        public boolean hasClientName() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasServiceName() {
            return (this.bitField0_ & 1) != 0;
        }

        public void setClientName(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.clientName_ = value;
        }

        public void setClientNameBytes(ByteString value) {
            this.clientName_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public void setServiceName(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.serviceName_ = value;
        }

        public void setServiceNameBytes(ByteString value) {
            this.serviceName_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        static {
            PairingRequest defaultInstance = new PairingRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PairingRequest.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PairingRequest, Builder> implements PairingRequestOrBuilder {
            private Builder() {
                super(PairingRequest.defaultInstance());
            }

            public Builder clearClientName() {
                copyOnWrite();
                ((PairingRequest) this.instance).clearClientName();
                return this;
            }

            public Builder clearServiceName() {
                copyOnWrite();
                ((PairingRequest) this.instance).clearServiceName();
                return this;
            }

            @Override
            public String getClientName() {
                return ((PairingRequest) this.instance).getClientName();
            }

            @Override
            public ByteString getClientNameBytes() {
                return ((PairingRequest) this.instance).getClientNameBytes();
            }

            @Override
            public String getServiceName() {
                return ((PairingRequest) this.instance).getServiceName();
            }

            @Override
            public ByteString getServiceNameBytes() {
                return ((PairingRequest) this.instance).getServiceNameBytes();
            }

            @Override
            public boolean hasClientName() {
                return ((PairingRequest) this.instance).hasClientName();
            }

            @Override
            public boolean hasServiceName() {
                return ((PairingRequest) this.instance).hasServiceName();
            }

            public Builder setClientName(String value) {
                copyOnWrite();
                ((PairingRequest) this.instance).setClientName(value);
                return this;
            }

            public Builder setClientNameBytes(ByteString value) {
                copyOnWrite();
                ((PairingRequest) this.instance).setClientNameBytes(value);
                return this;
            }

            public Builder setServiceName(String value) {
                copyOnWrite();
                ((PairingRequest) this.instance).setServiceName(value);
                return this;
            }

            public Builder setServiceNameBytes(ByteString value) {
                copyOnWrite();
                ((PairingRequest) this.instance).setServiceNameBytes(value);
                return this;
            }
        }

        public static Builder newBuilder(PairingRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PairingRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public interface OuterMessageOrBuilder extends MessageLiteOrBuilder {
        Configuration getConfiguration();

        ConfigurationAck getConfigurationAck();

        @Override
        MessageLite getDefaultInstanceForType();

        Options getOptions();

        PairingRequest getPairingRequest();

        PairingRequestAck getPairingRequestAck();

        int getProtocolVersion();

        OuterMessage.RequestCase getRequestCase();

        Secret getSecret();

        SecretAck getSecretAck();

        int getStatus();

        boolean hasConfiguration();

        boolean hasConfigurationAck();

        boolean hasOptions();

        boolean hasPairingRequest();

        boolean hasPairingRequestAck();

        boolean hasProtocolVersion();

        boolean hasSecret();

        boolean hasSecretAck();

        boolean hasStatus();

        boolean isInitialized();
    }

    public static final class OuterMessage extends GeneratedMessageLite<OuterMessage, OuterMessage.Builder> implements OuterMessageOrBuilder {
        public static final int CONFIGURATIONACK_FIELD_NUMBER = 31;
        public static final int CONFIGURATION_FIELD_NUMBER = 30;
        private static final OuterMessage DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public static final int OPTIONS_FIELD_NUMBER = 20;
        public static final int PAIRINGREQUESTACK_FIELD_NUMBER = 11;
        public static final int PAIRINGREQUEST_FIELD_NUMBER = 10;
        public static final int PROTOCOL_VERSION_FIELD_NUMBER = 1;
        public static final int SECRETACK_FIELD_NUMBER = 41;
        public static final int SECRET_FIELD_NUMBER = 40;
        public static final int STATUS_FIELD_NUMBER = 2;
        private int bitField0_;
        private int protocolVersion_;
        private Object request_;
        private int requestCase_;
        private byte memoizedIsInitialized;
        private int status_;

        private OuterMessage() {
            this.requestCase_ = 0;
            this.memoizedIsInitialized = 2;
            this.protocolVersion_ = 1;
        }

        public static OuterMessage defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static OuterMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static OuterMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearConfiguration() {
            if (this.requestCase_ == 30) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        public void clearConfigurationAck() {
            if (this.requestCase_ == 31) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        public void clearOptions() {
            if (this.requestCase_ == 20) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        public void clearPairingRequest() {
            if (this.requestCase_ == 10) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        public void clearPairingRequestAck() {
            if (this.requestCase_ == 11) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        public void clearProtocolVersion() {
            this.bitField0_ &= -2;
            this.protocolVersion_ = 1;
        }

        public void clearRequest() {
            this.requestCase_ = 0;
            this.request_ = null;
        }

        public void clearSecret() {
            if (this.requestCase_ == 40) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        public void clearSecretAck() {
            if (this.requestCase_ == 41) {
                this.requestCase_ = 0;
                this.request_ = null;
            }
        }

        public void clearStatus() {
            this.bitField0_ &= -3;
            this.status_ = 0;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OuterMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "request_", "requestCase_", "bitField0_", "protocolVersion_", "status_", PairingRequest.class, PairingRequestAck.class, Options.class, Configuration.class, ConfigurationAck.class, Secret.class, SecretAck.class };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0001\u0001\u0001)\t\u0000\u0000\u0007\u0001\u150b\u0000\u0002\u150b\u0001\n\u143c\u0000\u000b\u103c\u0000\u0014\u143c\u0000\u001e\u143c\u0000\u001f\u103c\u0000(\u143c\u0000)\u143c\u0000", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (OuterMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return this.memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public Configuration getConfiguration() {
            return this.requestCase_ == 30 ? (Configuration) this.request_ : Configuration.getDefaultInstance();
        }

        @Override
        public ConfigurationAck getConfigurationAck() {
            return this.requestCase_ == 31 ? (ConfigurationAck) this.request_ : ConfigurationAck.getDefaultInstance();
        }

        @Override
        public Options getOptions() {
            return this.requestCase_ == 20 ? (Options) this.request_ : Options.getDefaultInstance();
        }

        @Override
        public PairingRequest getPairingRequest() {
            return this.requestCase_ == 10 ? (PairingRequest) this.request_ : PairingRequest.getDefaultInstance();
        }

        @Override
        public PairingRequestAck getPairingRequestAck() {
            return this.requestCase_ == 11 ? (PairingRequestAck) this.request_ : PairingRequestAck.getDefaultInstance();
        }

        @Override
        public int getProtocolVersion() {
            return this.protocolVersion_;
        }

        @Override
        public RequestCase getRequestCase() {
            return RequestCase.forNumber(this.requestCase_);
        }

        @Override
        public Secret getSecret() {
            return this.requestCase_ == 40 ? (Secret) this.request_ : Secret.getDefaultInstance();
        }

        @Override
        public SecretAck getSecretAck() {
            return this.requestCase_ == 41 ? (SecretAck) this.request_ : SecretAck.getDefaultInstance();
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        @Override
        public boolean hasConfiguration() {
            return this.requestCase_ == 30;
        }

        @Override
        public boolean hasConfigurationAck() {
            return this.requestCase_ == 31;
        }

        @Override
        public boolean hasOptions() {
            return this.requestCase_ == 20;
        }

        @Override
        public boolean hasPairingRequest() {
            return this.requestCase_ == 10;
        }

        @Override
        public boolean hasPairingRequestAck() {
            return this.requestCase_ == 11;
        }

        @Override
        public boolean hasProtocolVersion() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasSecret() {
            return this.requestCase_ == 40;
        }

        @Override
        public boolean hasSecretAck() {
            return this.requestCase_ == 41;
        }

        @Override
        public boolean hasStatus() {
            return (this.bitField0_ & 2) != 0;
        }

        public void mergeConfiguration(Configuration value) {
            value.getClass();
            this.request_ = (this.requestCase_ == 30 && this.request_ != Configuration.getDefaultInstance()) ? ((Configuration.Builder) Configuration.newBuilder((Configuration) this.request_).mergeFrom(value)).buildPartial() : value;
            this.requestCase_ = 30;
        }

        public void mergeConfigurationAck(ConfigurationAck value) {
            value.getClass();
            this.request_ = (this.requestCase_ == 31 && this.request_ != ConfigurationAck.getDefaultInstance()) ? ((ConfigurationAck.Builder) ConfigurationAck.newBuilder((ConfigurationAck) this.request_).mergeFrom(value)).buildPartial() : value;
            this.requestCase_ = 31;
        }

        public void mergeOptions(Options value) {
            value.getClass();
            this.request_ = (this.requestCase_ == 20 && this.request_ != Options.getDefaultInstance()) ? ((Options.Builder) Options.newBuilder((Options) this.request_).mergeFrom(value)).buildPartial() : value;
            this.requestCase_ = 20;
        }

        public void mergePairingRequest(PairingRequest value) {
            value.getClass();
            this.request_ = (this.requestCase_ == 10 && this.request_ != PairingRequest.getDefaultInstance()) ? ((PairingRequest.Builder) PairingRequest.newBuilder((PairingRequest) this.request_).mergeFrom(value)).buildPartial() : value;
            this.requestCase_ = 10;
        }

        public void mergePairingRequestAck(PairingRequestAck value) {
            value.getClass();
            this.request_ = (this.requestCase_ == 11 && this.request_ != PairingRequestAck.getDefaultInstance()) ? ((PairingRequestAck.Builder) PairingRequestAck.newBuilder((PairingRequestAck) this.request_).mergeFrom(value)).buildPartial() : value;
            this.requestCase_ = 11;
        }

        public void mergeSecret(Secret value) {
            value.getClass();
            this.request_ = (this.requestCase_ == 40 && this.request_ != Secret.getDefaultInstance()) ? ((Secret.Builder) Secret.newBuilder((Secret) this.request_).mergeFrom(value)).buildPartial() : value;
            this.requestCase_ = 40;
        }

        public void mergeSecretAck(SecretAck value) {
            value.getClass();
            this.request_ = (this.requestCase_ == 41 && this.request_ != SecretAck.getDefaultInstance()) ? ((SecretAck.Builder) SecretAck.newBuilder((SecretAck) this.request_).mergeFrom(value)).buildPartial() : value;
            this.requestCase_ = 41;
        }

        public void setConfiguration(Configuration value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 30;
        }

        public void setConfigurationAck(ConfigurationAck value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 31;
        }

        public void setOptions(Options value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 20;
        }

        public void setPairingRequest(PairingRequest value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 10;
        }

        public void setPairingRequestAck(PairingRequestAck value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 11;
        }

        public void setProtocolVersion(int value) {
            this.bitField0_ |= 1;
            this.protocolVersion_ = value;
        }

        public void setSecret(Secret value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 40;
        }

        public void setSecretAck(SecretAck value) {
            value.getClass();
            this.request_ = value;
            this.requestCase_ = 41;
        }

        public void setStatus(int value) {
            this.bitField0_ |= 2;
            this.status_ = value;
        }

        static {
            OuterMessage defaultInstance = new OuterMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(OuterMessage.class, defaultInstance);
        }

        public enum RequestCase {
            PAIRINGREQUEST(10),
            PAIRINGREQUESTACK(11),
            OPTIONS(20),
            CONFIGURATION(30),
            CONFIGURATIONACK(31),
            SECRET(40),
            SECRETACK(41),
            REQUEST_NOT_SET(0);

            private final int value;

            RequestCase(int value) {
                this.value = value;
            }

            public static RequestCase forNumber(int value) {
                switch (value) {
                    case 0: {
                        return REQUEST_NOT_SET;
                    }
                    case 10: {
                        return PAIRINGREQUEST;
                    }
                    case 11: {
                        return PAIRINGREQUESTACK;
                    }
                    case 20: {
                        return OPTIONS;
                    }
                    case 30: {
                        return CONFIGURATION;
                    }
                    case 31: {
                        return CONFIGURATIONACK;
                    }
                    case 40: {
                        return SECRET;
                    }
                    case 41: {
                        return SECRETACK;
                    }
                }
                return null;
            }

            @Deprecated
            public static RequestCase valueOf(int value) {
                return forNumber(value);
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OuterMessage, Builder> implements OuterMessageOrBuilder {
            private Builder() {
                super(OuterMessage.defaultInstance());
            }

            public Builder clearConfiguration() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearConfiguration();
                return this;
            }

            public Builder clearConfigurationAck() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearConfigurationAck();
                return this;
            }

            public Builder clearOptions() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearOptions();
                return this;
            }

            public Builder clearPairingRequest() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearPairingRequest();
                return this;
            }

            public Builder clearPairingRequestAck() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearPairingRequestAck();
                return this;
            }

            public Builder clearProtocolVersion() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearProtocolVersion();
                return this;
            }

            public Builder clearRequest() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearRequest();
                return this;
            }

            public Builder clearSecret() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearSecret();
                return this;
            }

            public Builder clearSecretAck() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearSecretAck();
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((OuterMessage) this.instance).clearStatus();
                return this;
            }

            @Override
            public Configuration getConfiguration() {
                return ((OuterMessage) this.instance).getConfiguration();
            }

            @Override
            public ConfigurationAck getConfigurationAck() {
                return ((OuterMessage) this.instance).getConfigurationAck();
            }

            @Override
            public Options getOptions() {
                return ((OuterMessage) this.instance).getOptions();
            }

            @Override
            public PairingRequest getPairingRequest() {
                return ((OuterMessage) this.instance).getPairingRequest();
            }

            @Override
            public PairingRequestAck getPairingRequestAck() {
                return ((OuterMessage) this.instance).getPairingRequestAck();
            }

            @Override
            public int getProtocolVersion() {
                return ((OuterMessage) this.instance).getProtocolVersion();
            }

            @Override
            public RequestCase getRequestCase() {
                return ((OuterMessage) this.instance).getRequestCase();
            }

            @Override
            public Secret getSecret() {
                return ((OuterMessage) this.instance).getSecret();
            }

            @Override
            public SecretAck getSecretAck() {
                return ((OuterMessage) this.instance).getSecretAck();
            }

            @Override
            public int getStatus() {
                return ((OuterMessage) this.instance).getStatus();
            }

            @Override
            public boolean hasConfiguration() {
                return ((OuterMessage) this.instance).hasConfiguration();
            }

            @Override
            public boolean hasConfigurationAck() {
                return ((OuterMessage) this.instance).hasConfigurationAck();
            }

            @Override
            public boolean hasOptions() {
                return ((OuterMessage) this.instance).hasOptions();
            }

            @Override
            public boolean hasPairingRequest() {
                return ((OuterMessage) this.instance).hasPairingRequest();
            }

            @Override
            public boolean hasPairingRequestAck() {
                return ((OuterMessage) this.instance).hasPairingRequestAck();
            }

            @Override
            public boolean hasProtocolVersion() {
                return ((OuterMessage) this.instance).hasProtocolVersion();
            }

            @Override
            public boolean hasSecret() {
                return ((OuterMessage) this.instance).hasSecret();
            }

            @Override
            public boolean hasSecretAck() {
                return ((OuterMessage) this.instance).hasSecretAck();
            }

            @Override
            public boolean hasStatus() {
                return ((OuterMessage) this.instance).hasStatus();
            }

            public Builder mergeConfiguration(Configuration value) {
                copyOnWrite();
                ((OuterMessage) this.instance).mergeConfiguration(value);
                return this;
            }

            public Builder mergeConfigurationAck(ConfigurationAck value) {
                copyOnWrite();
                ((OuterMessage) this.instance).mergeConfigurationAck(value);
                return this;
            }

            public Builder mergeOptions(Options value) {
                copyOnWrite();
                ((OuterMessage) this.instance).mergeOptions(value);
                return this;
            }

            public Builder mergePairingRequest(PairingRequest value) {
                copyOnWrite();
                ((OuterMessage) this.instance).mergePairingRequest(value);
                return this;
            }

            public Builder mergePairingRequestAck(PairingRequestAck value) {
                copyOnWrite();
                ((OuterMessage) this.instance).mergePairingRequestAck(value);
                return this;
            }

            public Builder mergeSecret(Secret value) {
                copyOnWrite();
                ((OuterMessage) this.instance).mergeSecret(value);
                return this;
            }

            public Builder mergeSecretAck(SecretAck value) {
                copyOnWrite();
                ((OuterMessage) this.instance).mergeSecretAck(value);
                return this;
            }

            public Builder setConfiguration(Configuration.Builder builderForValue) {
                copyOnWrite();
                ((OuterMessage) this.instance).setConfiguration((Configuration) builderForValue.build());
                return this;
            }

            public Builder setConfigurationAck(ConfigurationAck.Builder builderForValue) {
                copyOnWrite();
                ((OuterMessage) this.instance).setConfigurationAck((ConfigurationAck) builderForValue.build());
                return this;
            }

            public Builder setOptions(Options.Builder builderForValue) {
                copyOnWrite();
                ((OuterMessage) this.instance).setOptions((Options) builderForValue.build());
                return this;
            }

            public Builder setPairingRequest(PairingRequest.Builder builderForValue) {
                copyOnWrite();
                ((OuterMessage) this.instance).setPairingRequest((PairingRequest) builderForValue.build());
                return this;
            }

            public Builder setPairingRequestAck(PairingRequestAck.Builder builderForValue) {
                copyOnWrite();
                ((OuterMessage) this.instance).setPairingRequestAck((PairingRequestAck) builderForValue.build());
                return this;
            }

            public Builder setProtocolVersion(int value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setProtocolVersion(value);
                return this;
            }

            public Builder setSecret(Secret.Builder builderForValue) {
                copyOnWrite();
                ((OuterMessage) this.instance).setSecret((Secret) builderForValue.build());
                return this;
            }

            public Builder setSecretAck(SecretAck.Builder builderForValue) {
                copyOnWrite();
                ((OuterMessage) this.instance).setSecretAck((SecretAck) builderForValue.build());
                return this;
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setStatus(value);
                return this;
            }

            public Builder setConfiguration(Configuration value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setConfiguration(value);
                return this;
            }

            public Builder setConfigurationAck(ConfigurationAck value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setConfigurationAck(value);
                return this;
            }

            public Builder setOptions(Options value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setOptions(value);
                return this;
            }

            public Builder setPairingRequest(PairingRequest value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setPairingRequest(value);
                return this;
            }

            public Builder setPairingRequestAck(PairingRequestAck value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setPairingRequestAck(value);
                return this;
            }

            public Builder setSecret(Secret value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setSecret(value);
                return this;
            }

            public Builder setSecretAck(SecretAck value) {
                copyOnWrite();
                ((OuterMessage) this.instance).setSecretAck(value);
                return this;
            }
        }

        public static Builder newBuilder(OuterMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static OuterMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OuterMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OuterMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OuterMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OuterMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OuterMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OuterMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OuterMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OuterMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OuterMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OuterMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public interface OptionsOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        Options.Encoding getInputEncodings(int index);

        int getInputEncodingsCount();

        List<Options.Encoding> getInputEncodingsList();

        Options.Encoding getOutputEncodings(int index);

        int getOutputEncodingsCount();

        List<Options.Encoding> getOutputEncodingsList();

        int getPreferredRole();

        boolean hasPreferredRole();

        boolean isInitialized();
    }

    public static final class Options extends GeneratedMessageLite<Options, Options.Builder> implements OptionsOrBuilder {
        public static final int INPUT_ENCODINGS_FIELD_NUMBER = 1;
        public static final int OUTPUT_ENCODINGS_FIELD_NUMBER = 2;
        private static final Options DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public static final int PREFERRED_ROLE_FIELD_NUMBER = 3;
        private Internal.ProtobufList inputEncodings_;
        private Internal.ProtobufList outputEncodings_;
        private int preferredRole_;
        private byte memoizedIsInitialized;
        private int bitField0_;

        private Options() {
            this.memoizedIsInitialized = 2;
            this.inputEncodings_ = emptyProtobufList();
            this.outputEncodings_ = emptyProtobufList();
        }

        public static Options defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void ensureInputEncodingsIsMutable() {
            Internal.ProtobufList tmp = this.inputEncodings_;
            if (!tmp.isModifiable()) {
                this.inputEncodings_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureOutputEncodingsIsMutable() {
            Internal.ProtobufList tmp = this.outputEncodings_;
            if (!tmp.isModifiable()) {
                this.outputEncodings_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static Options getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Options parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Options parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void addAllInputEncodings(Iterable<? extends Encoding> values) {
            ensureInputEncodingsIsMutable();
            AbstractMessageLite.addAll(values, this.inputEncodings_);
        }

        public void addAllOutputEncodings(Iterable<? extends Encoding> values) {
            ensureOutputEncodingsIsMutable();
            AbstractMessageLite.addAll(values, this.outputEncodings_);
        }

        public void addInputEncodings(int index, Encoding value) {
            value.getClass();
            ensureInputEncodingsIsMutable();
            this.inputEncodings_.add(index, value);
        }

        public void addOutputEncodings(int index, Encoding value) {
            value.getClass();
            ensureOutputEncodingsIsMutable();
            this.outputEncodings_.add(index, value);
        }

        public void clearInputEncodings() {
            this.inputEncodings_ = emptyProtobufList();
        }

        public void clearOutputEncodings() {
            this.outputEncodings_ = emptyProtobufList();
        }

        public void clearPreferredRole() {
            this.bitField0_ &= -2;
            this.preferredRole_ = 0;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Options();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "bitField0_", "inputEncodings_", Encoding.class, "outputEncodings_", Encoding.class, "preferredRole_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0002\u0001\u041b\u0002\u041b\u0003\u100b\u0000", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Options.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return this.memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public Encoding getInputEncodings(int index) {
            return (Encoding) this.inputEncodings_.get(index);
        }

        @Override
        public int getInputEncodingsCount() {
            return this.inputEncodings_.size();
        }

        @Override
        public List<Encoding> getInputEncodingsList() {
            return this.inputEncodings_;
        }

        public EncodingOrBuilder getInputEncodingsOrBuilder(int index) {
            return (EncodingOrBuilder) this.inputEncodings_.get(index);
        }

        public List<? extends EncodingOrBuilder> getInputEncodingsOrBuilderList() {
            return this.inputEncodings_;
        }

        @Override
        public Encoding getOutputEncodings(int index) {
            return (Encoding) this.outputEncodings_.get(index);
        }

        @Override
        public int getOutputEncodingsCount() {
            return this.outputEncodings_.size();
        }

        @Override
        public List<Encoding> getOutputEncodingsList() {
            return this.outputEncodings_;
        }

        public EncodingOrBuilder getOutputEncodingsOrBuilder(int index) {
            return (EncodingOrBuilder) this.outputEncodings_.get(index);
        }

        public List<? extends EncodingOrBuilder> getOutputEncodingsOrBuilderList() {
            return this.outputEncodings_;
        }

        @Override
        public int getPreferredRole() {
            return this.preferredRole_;
        }

        @Override
        public boolean hasPreferredRole() {
            return (this.bitField0_ & 1) != 0;
        }

        public void removeInputEncodings(int index) {
            ensureInputEncodingsIsMutable();
            this.inputEncodings_.remove(index);
        }

        public void removeOutputEncodings(int index) {
            ensureOutputEncodingsIsMutable();
            this.outputEncodings_.remove(index);
        }

        public void setInputEncodings(int index, Encoding value) {
            value.getClass();
            ensureInputEncodingsIsMutable();
            this.inputEncodings_.set(index, value);
        }

        public void setOutputEncodings(int index, Encoding value) {
            value.getClass();
            ensureOutputEncodingsIsMutable();
            this.outputEncodings_.set(index, value);
        }

        public void setPreferredRole(int value) {
            this.bitField0_ |= 1;
            this.preferredRole_ = value;
        }

        static {
            Options defaultInstance = new Options();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Options.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Options, Builder> implements OptionsOrBuilder {
            private Builder() {
                super(Options.defaultInstance());
            }

            public Builder addAllInputEncodings(Iterable<? extends Encoding> values) {
                copyOnWrite();
                ((Options) this.instance).addAllInputEncodings(values);
                return this;
            }

            public Builder addAllOutputEncodings(Iterable<? extends Encoding> values) {
                copyOnWrite();
                ((Options) this.instance).addAllOutputEncodings(values);
                return this;
            }

            public Builder addInputEncodings(int index, Encoding.Builder builderForValue) {
                copyOnWrite();
                ((Options) this.instance).addInputEncodings(index, (Encoding) builderForValue.build());
                return this;
            }

            public Builder addOutputEncodings(int index, Encoding.Builder builderForValue) {
                copyOnWrite();
                ((Options) this.instance).addOutputEncodings(index, (Encoding) builderForValue.build());
                return this;
            }

            public Builder clearInputEncodings() {
                copyOnWrite();
                ((Options) this.instance).clearInputEncodings();
                return this;
            }

            public Builder clearOutputEncodings() {
                copyOnWrite();
                ((Options) this.instance).clearOutputEncodings();
                return this;
            }

            public Builder clearPreferredRole() {
                copyOnWrite();
                ((Options) this.instance).clearPreferredRole();
                return this;
            }

            @Override
            public Encoding getInputEncodings(int index) {
                return ((Options) this.instance).getInputEncodings(index);
            }

            @Override
            public int getInputEncodingsCount() {
                return ((Options) this.instance).getInputEncodingsCount();
            }

            @Override
            public List<Encoding> getInputEncodingsList() {
                return Collections.unmodifiableList(((Options) this.instance).getInputEncodingsList());
            }

            @Override
            public Encoding getOutputEncodings(int index) {
                return ((Options) this.instance).getOutputEncodings(index);
            }

            @Override
            public int getOutputEncodingsCount() {
                return ((Options) this.instance).getOutputEncodingsCount();
            }

            @Override
            public List<Encoding> getOutputEncodingsList() {
                return Collections.unmodifiableList(((Options) this.instance).getOutputEncodingsList());
            }

            @Override
            public int getPreferredRole() {
                return ((Options) this.instance).getPreferredRole();
            }

            @Override
            public boolean hasPreferredRole() {
                return ((Options) this.instance).hasPreferredRole();
            }

            public Builder removeInputEncodings(int index) {
                copyOnWrite();
                ((Options) this.instance).removeInputEncodings(index);
                return this;
            }

            public Builder removeOutputEncodings(int index) {
                copyOnWrite();
                ((Options) this.instance).removeOutputEncodings(index);
                return this;
            }

            public Builder setInputEncodings(int index, Encoding.Builder builderForValue) {
                copyOnWrite();
                ((Options) this.instance).setInputEncodings(index, (Encoding) builderForValue.build());
                return this;
            }

            public Builder setOutputEncodings(int index, Encoding.Builder builderForValue) {
                copyOnWrite();
                ((Options) this.instance).setOutputEncodings(index, (Encoding) builderForValue.build());
                return this;
            }

            public Builder setPreferredRole(int value) {
                copyOnWrite();
                ((Options) this.instance).setPreferredRole(value);
                return this;
            }

            public Builder addInputEncodings(int index, Encoding value) {
                copyOnWrite();
                ((Options) this.instance).addInputEncodings(index, value);
                return this;
            }

            public Builder addOutputEncodings(int index, Encoding value) {
                copyOnWrite();
                ((Options) this.instance).addOutputEncodings(index, value);
                return this;
            }

            public Builder setInputEncodings(int index, Encoding value) {
                copyOnWrite();
                ((Options) this.instance).setInputEncodings(index, value);
                return this;
            }

            public Builder setOutputEncodings(int index, Encoding value) {
                copyOnWrite();
                ((Options) this.instance).setOutputEncodings(index, value);
                return this;
            }

            public Builder addInputEncodings(Encoding.Builder builderForValue) {
                copyOnWrite();
                ((Options) this.instance).addInputEncodings((Encoding) builderForValue.build());
                return this;
            }

            public Builder addOutputEncodings(Encoding.Builder builderForValue) {
                copyOnWrite();
                ((Options) this.instance).addOutputEncodings((Encoding) builderForValue.build());
                return this;
            }

            public Builder addInputEncodings(Encoding value) {
                copyOnWrite();
                ((Options) this.instance).addInputEncodings(value);
                return this;
            }

            public Builder addOutputEncodings(Encoding value) {
                copyOnWrite();
                ((Options) this.instance).addOutputEncodings(value);
                return this;
            }
        }

        public static final class Encoding extends GeneratedMessageLite<Encoding, Encoding.Builder> implements EncodingOrBuilder {
            private static final Encoding DEFAULT_INSTANCE;
            private static volatile Parser PARSER;
            public static final int SYMBOL_LENGTH_FIELD_NUMBER = 2;
            public static final int TYPE_FIELD_NUMBER = 1;
            private int bitField0_;
            private int symbolLength_;
            private int type_;
            private byte memoizedIsInitialized;

            private Encoding() {
                this.memoizedIsInitialized = 2;
            }

            public static Encoding defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Encoding getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Encoding parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Encoding parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parser parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public void clearSymbolLength() {
                this.bitField0_ &= -3;
                this.symbolLength_ = 0;
            }

            public void clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Encoding();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] { "bitField0_", "type_", "symbolLength_" };
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150b\u0000\u0002\u150b\u0001", objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (Encoding.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return this.memoizedIsInitialized;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                        return null;
                    }
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
            }

            @Override
            public int getSymbolLength() {
                return this.symbolLength_;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            @Override
            public boolean hasSymbolLength() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 1) != 0;
            }

            public void setSymbolLength(int value) {
                this.bitField0_ |= 2;
                this.symbolLength_ = value;
            }

            public void setType(int value) {
                this.bitField0_ |= 1;
                this.type_ = value;
            }

            static {
                Encoding defaultInstance = new Encoding();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(Encoding.class, defaultInstance);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Encoding, Builder> implements EncodingOrBuilder {
                private Builder() {
                    super(Encoding.defaultInstance());
                }

                public Builder clearSymbolLength() {
                    copyOnWrite();
                    ((Encoding) this.instance).clearSymbolLength();
                    return this;
                }

                public Builder clearType() {
                    copyOnWrite();
                    ((Encoding) this.instance).clearType();
                    return this;
                }

                @Override
                public int getSymbolLength() {
                    return ((Encoding) this.instance).getSymbolLength();
                }

                @Override
                public int getType() {
                    return ((Encoding) this.instance).getType();
                }

                @Override
                public boolean hasSymbolLength() {
                    return ((Encoding) this.instance).hasSymbolLength();
                }

                @Override
                public boolean hasType() {
                    return ((Encoding) this.instance).hasType();
                }

                public Builder setSymbolLength(int value) {
                    copyOnWrite();
                    ((Encoding) this.instance).setSymbolLength(value);
                    return this;
                }

                public Builder setType(int value) {
                    copyOnWrite();
                    ((Encoding) this.instance).setType(value);
                    return this;
                }
            }

            public static Builder newBuilder(Encoding prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Encoding parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Encoding parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Encoding parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Encoding parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Encoding parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Encoding parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Encoding parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Encoding parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Encoding parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Encoding parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public enum EncodingType implements Internal.EnumLite {
                ENCODING_TYPE_UNKNOWN(0),
                ENCODING_TYPE_ALPHANUMERIC(1),
                ENCODING_TYPE_NUMERIC(2),
                ENCODING_TYPE_HEXADECIMAL(3),
                ENCODING_TYPE_QRCODE(4);

                public static final int ENCODING_TYPE_ALPHANUMERIC_VALUE = 1;
                public static final int ENCODING_TYPE_HEXADECIMAL_VALUE = 3;
                public static final int ENCODING_TYPE_NUMERIC_VALUE = 2;
                public static final int ENCODING_TYPE_QRCODE_VALUE = 4;
                public static final int ENCODING_TYPE_UNKNOWN_VALUE = 0;
                private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
                    public Internal.EnumLite findValueByNumber(int number) {
                        return findTypeByNumber(number);
                    }

                    public EncodingType findTypeByNumber(int number) {
                        return EncodingType.forNumber(number);
                    }
                };
                private final int value;

                EncodingType(int value) {
                    this.value = value;
                }

                public static EncodingType forNumber(int value) {
                    switch (value) {
                        case 0: {
                            return ENCODING_TYPE_UNKNOWN;
                        }
                        case 1: {
                            return ENCODING_TYPE_ALPHANUMERIC;
                        }
                        case 2: {
                            return ENCODING_TYPE_NUMERIC;
                        }
                        case 3: {
                            return ENCODING_TYPE_HEXADECIMAL;
                        }
                        case 4: {
                            return ENCODING_TYPE_QRCODE;
                        }
                    }
                    return null;
                }

                public static Internal.EnumLiteMap internalGetValueMap() {
                    return internalValueMap;
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return EncodingTypeVerifier.INSTANCE;
                }

                @Deprecated
                public static EncodingType valueOf(int value) {
                    return forNumber(value);
                }

                @Override
                public final int getNumber() {
                    return this.value;
                }

                public static final class EncodingTypeVerifier implements Internal.EnumVerifier {
                    public static final Internal.EnumVerifier INSTANCE = new EncodingTypeVerifier();

                    @Override
                    public boolean isInRange(int number) {
                        return EncodingType.forNumber(number) != null;
                    }
                }
            }
        }

        public interface EncodingOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            int getSymbolLength();

            int getType();

            boolean hasSymbolLength();

            boolean hasType();

            boolean isInitialized();
        }

        public static Builder newBuilder(Options prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Options parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Options parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Options parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Options parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public void addInputEncodings(Encoding value) {
            value.getClass();
            ensureInputEncodingsIsMutable();
            this.inputEncodings_.add(value);
        }

        public void addOutputEncodings(Encoding value) {
            value.getClass();
            ensureOutputEncodingsIsMutable();
            this.outputEncodings_.add(value);
        }

        public static Options parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Options parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Options parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Options parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Options parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Options parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public interface ConfigurationOrBuilder extends MessageLiteOrBuilder {
        int getClientRole();

        @Override
        MessageLite getDefaultInstanceForType();

        Options.Encoding getEncoding();

        boolean hasClientRole();

        boolean hasEncoding();

        boolean isInitialized();
    }

    public interface ConfigurationAckOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    public static final class ConfigurationAck extends GeneratedMessageLite<ConfigurationAck, ConfigurationAck.Builder> implements ConfigurationAckOrBuilder {
        private static final ConfigurationAck DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        private ConfigurationAck() {
        }

        public static ConfigurationAck defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ConfigurationAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ConfigurationAck parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigurationAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConfigurationAck();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigurationAck.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static {
            ConfigurationAck defaultInstance = new ConfigurationAck();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ConfigurationAck.class, defaultInstance);
        }

        public static Builder newBuilder(ConfigurationAck prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ConfigurationAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigurationAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigurationAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigurationAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigurationAck parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigurationAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigurationAck parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigurationAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigurationAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigurationAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ConfigurationAck, Builder> implements ConfigurationAckOrBuilder {
            private Builder() {
                super(ConfigurationAck.defaultInstance());
            }
        }
    }

    public static final class Configuration extends GeneratedMessageLite<Configuration, Configuration.Builder> implements ConfigurationOrBuilder {
        public static final int CLIENT_ROLE_FIELD_NUMBER = 2;
        public static final int ENCODING_FIELD_NUMBER = 1;
        private static final Configuration DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private int clientRole_;
        private Options.Encoding encoding_;
        private byte memoizedIsInitialized = 2;

        private Configuration() {
        }

        public static Configuration defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Configuration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Configuration parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Configuration parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearClientRole() {
            this.bitField0_ &= -3;
            this.clientRole_ = 0;
        }

        public void clearEncoding() {
            this.encoding_ = null;
            this.bitField0_ &= -2;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Configuration();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "bitField0_", "encoding_", "clientRole_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002\u150b\u0001", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Configuration.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return this.memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public int getClientRole() {
            return this.clientRole_;
        }

        @Override
        public Options.Encoding getEncoding() {
            Options.Encoding encoding = this.encoding_;
            return encoding == null ? Options.Encoding.getDefaultInstance() : encoding;
        }

        @Override
        public boolean hasClientRole() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasEncoding() {
            return (this.bitField0_ & 1) != 0;
        }

        public void mergeEncoding(Options.Encoding value) {
            value.getClass();
            Options.Encoding current = this.encoding_;
            this.encoding_ = (current != null && current != Options.Encoding.getDefaultInstance()) ? (Options.Encoding) ((Options.Encoding.Builder) Options.Encoding.newBuilder(this.encoding_).mergeFrom(value)).buildPartial() : value;
            this.bitField0_ |= 1;
        }

        public void setClientRole(int value) {
            this.bitField0_ |= 2;
            this.clientRole_ = value;
        }

        public void setEncoding(Options.Encoding value) {
            value.getClass();
            this.encoding_ = value;
            this.bitField0_ |= 1;
        }

        static {
            Configuration defaultInstance = new Configuration();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Configuration.class, defaultInstance);
        }

        public static Builder newBuilder(Configuration prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Configuration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Configuration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Configuration parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Configuration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Configuration parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Configuration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Configuration parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Configuration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Configuration parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Configuration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Configuration, Builder> implements ConfigurationOrBuilder {
            private Builder() {
                super(Configuration.defaultInstance());
            }

            public Builder clearClientRole() {
                copyOnWrite();
                ((Configuration) this.instance).clearClientRole();
                return this;
            }

            public Builder clearEncoding() {
                copyOnWrite();
                ((Configuration) this.instance).clearEncoding();
                return this;
            }

            @Override
            public int getClientRole() {
                return ((Configuration) this.instance).getClientRole();
            }

            @Override
            public Options.Encoding getEncoding() {
                return ((Configuration) this.instance).getEncoding();
            }

            @Override
            public boolean hasClientRole() {
                return ((Configuration) this.instance).hasClientRole();
            }

            @Override
            public boolean hasEncoding() {
                return ((Configuration) this.instance).hasEncoding();
            }

            public Builder mergeEncoding(Options.Encoding value) {
                copyOnWrite();
                ((Configuration) this.instance).mergeEncoding(value);
                return this;
            }

            public Builder setClientRole(int value) {
                copyOnWrite();
                ((Configuration) this.instance).setClientRole(value);
                return this;
            }

            public Builder setEncoding(Options.Encoding.Builder builderForValue) {
                copyOnWrite();
                ((Configuration) this.instance).setEncoding((Options.Encoding) builderForValue.build());
                return this;
            }

            public Builder setEncoding(Options.Encoding value) {
                copyOnWrite();
                ((Configuration) this.instance).setEncoding(value);
                return this;
            }
        }
    }
}
