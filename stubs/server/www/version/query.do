{"versionCode": 2, "versionName": "1.1", "url": "http://127.0.0.1:18080/file/credit.apk"}
