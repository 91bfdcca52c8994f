/*
 * Immutable result of a backend call: a status and the number of milliseconds to wait before the
 * next request. It compares equal to any ResponseBase with the same status and the same wait time.
 */
package app.backend;

public final class BackendResponse extends ResponseBase {
    public final ResponseBase.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponse(ResponseBase.Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final ResponseBase.Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean result;
            label37:
            {
                if (o instanceof ResponseBase) {
                    ResponseBase other = (ResponseBase) o;
                    if (this.status.equals(other.getStatus()) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis()) {
                        result = true;
                        break label37;
                    }
                }

                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = ((this.status.hashCode() ^ 1000003) * 1000003);
        long waitMillis = this.nextRequestWaitMillis;
        // The long wait is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
        // does; for example, 5000 ms contributes 5000 because the high half is zero.
        return statusHash ^ (int) (waitMillis ^ (waitMillis >>> 32));
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
