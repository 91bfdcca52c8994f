// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender: the transport reports go through.
package reports;

import model.CrashReport;
import transport.Transport;

public class ReportSender {
    public Transport<CrashReport> transport;
}
