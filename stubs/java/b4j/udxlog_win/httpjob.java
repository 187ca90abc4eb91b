// Replacement of the B4X library class HttpJob (jOkHttpUtils2), written from this program's calls: Initialize(name,
// target), Download, PostString, PostMultipart (type MultipartFileData), GetRequest, GetString, GetInputStream,
// Release and the fields Success, ErrorMessage, JobName, Response, Out. httputils2service sends the request and
// raises JobDone(job) in the target.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class httpjob {
    public BA ba;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    public int _taskid = 0;
    public OkHttpClientWrapper.OkHttpRequest _req = null;
    /** Set when the response arrives (on the worker), so a download's progress can be read while it runs. */
    public volatile OkHttpClientWrapper.OkHttpResponse _response = null;
    /** The stream the download is written to (TempFolder/TaskId); initialized while the body is read. */
    public volatile File.OutputStreamWrapper _out = null;

    public static class _multipartfiledata {
        public boolean IsInitialized;
        public String Dir;
        public String FileName;
        public String KeyName;
        public String ContentType;

        public void Initialize() {
            IsInitialized = true;
            Dir = "";
            FileName = "";
            KeyName = "";
            ContentType = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        ba = _ba;
        _jobname = _name;
        _target = _targetmodule;
        _success = false;
        _errormessage = "";
        _req = new OkHttpClientWrapper.OkHttpRequest();
        _response = new OkHttpClientWrapper.OkHttpResponse();
        _out = new File.OutputStreamWrapper();
        httputils2service._initialize();
        return "";
    }

    public String _download(String _link) throws Exception {
        _req.InitializeGet(_link);
        httputils2service._submitjob(this);
        return "";
    }

    public String _poststring(String _link, String _text) throws Exception {
        return _postbytes(_link, _text.getBytes(StandardCharsets.UTF_8));
    }

    public String _postbytes(String _link, byte[] _data) throws Exception {
        _req.InitializePost2(_link, _data);
        httputils2service._submitjob(this);
        return "";
    }

    // multipart/form-data body: the name/value pairs, then the files
    public String _postmultipart(String _link, Map _namevalues, List _files) throws Exception {
        String boundary = "---------------------------1461124740692";
        String eol = "\r\n";
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (_namevalues != null && _namevalues.IsInitialized()) {
            for (int i = 0; i < _namevalues.getSize(); i++) {
                String s = "--" + boundary + eol + "Content-Disposition: form-data; name=\"" + BA.ObjectToString(_namevalues.GetKeyAt(i))
                        + "\"" + eol + eol + BA.ObjectToString(_namevalues.GetValueAt(i)) + eol;
                stream.write(s.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (_files != null && _files.IsInitialized()) {
            for (int i = 0; i < _files.getSize(); i++) {
                _multipartfiledata fd = (_multipartfiledata) _files.Get(i);
                String s = "--" + boundary + eol + "Content-Disposition: form-data; name=\"" + fd.KeyName + "\"; filename=\""
                        + fd.FileName + "\"" + eol + "Content-Type: " + fd.ContentType + eol + eol;
                stream.write(s.getBytes(StandardCharsets.UTF_8));
                try (InputStream in = (InputStream) anywheresoftware.b4a.keywords.Common.File.OpenInput(fd.Dir, fd.FileName).getObject()) {
                    in.transferTo(stream);
                }
                stream.write(eol.getBytes(StandardCharsets.UTF_8));
            }
        }
        stream.write(("--" + boundary + "--" + eol).getBytes(StandardCharsets.UTF_8));
        _postbytes(_link, stream.toByteArray());
        _req.SetContentType("multipart/form-data; boundary=" + boundary);
        return "";
    }

    public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception {
        return _req;
    }

    public String _getstring() throws Exception {
        return File.ReadString(httputils2service._tempfolder, String.valueOf(_taskid));
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        return anywheresoftware.b4a.keywords.Common.File.OpenInput(httputils2service._tempfolder, String.valueOf(_taskid));
    }

    public String _release() throws Exception {
        if (_taskid != 0) File.Delete(httputils2service._tempfolder, String.valueOf(_taskid));
        return "";
    }

    // called by httputils2service on the FX thread when the request has finished: CallSubDelayed2(target,
    // "JobDone", Me) with this job as the sender, so that Wait For (job) JobDone resumes
    public String _complete(int _id) throws Exception {
        _taskid = _id;
        final BA target = BA.targetBA(_target);
        if (target != null) target.raiseEventFromUI(this, "jobdone", this);
        else BA.runOnUI(() -> BA.callSubOn(_target, "JobDone", this));
        return "";
    }
}
